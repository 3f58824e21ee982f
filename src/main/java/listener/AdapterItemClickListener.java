package listener;

/**
 * A tap on the item at a position of an adapter.
 */
public interface AdapterItemClickListener {
    void onItemClick(int position);
}
