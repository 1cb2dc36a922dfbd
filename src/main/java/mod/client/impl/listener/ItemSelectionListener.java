package mod.client.impl.listener;

/**
 * Receives the index of the item that was selected.
 */
public interface ItemSelectionListener {
    public void onItemSelected(int index);
}
