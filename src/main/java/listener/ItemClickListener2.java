package listener;

/**
 * A tap on the item at a position of an adapter.
 */
public interface ItemClickListener2 {
    void onItemClick(int position);
}
