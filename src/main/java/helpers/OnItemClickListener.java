package helpers;

/**
 * Listener type ClickableViewPager.setOnItemClickListener takes. The tree declares no use of it,
 * so it has no methods.
 */
public interface OnItemClickListener {
}
