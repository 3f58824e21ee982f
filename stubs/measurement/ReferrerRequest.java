// Stand-in for a Firebase/GMS measurement internal (renamed): the install referrer request.
package measurement;

public class ReferrerRequest {
    public ReferrerContext context;
    public String packageName;
}
