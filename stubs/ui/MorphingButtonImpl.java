// Stand-in for a User Messaging Platform (consent SDK) internal (renamed); no consent form is ever shown: the consent state holder.
package ui;

public class MorphingButtonImpl {
    public Object status;
}
