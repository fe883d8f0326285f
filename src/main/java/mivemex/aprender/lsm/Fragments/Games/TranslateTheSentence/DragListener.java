/*
 * Moves a word between the two word lists of the sentence game when a drag ends in a drop. The
 * view id of the drop target picks the destination RecyclerView, and for a row it also picks the
 * insert index from that row's tag. The dragged row, passed as the drag's local state, gives the
 * source list and index. Both ListAdapters have their lists edited and refreshed, and the Listener
 * is told when the top or bottom list becomes empty or stops being empty.
 */
package mivemex.aprender.lsm.Fragments.Games.TranslateTheSentence;

import android.view.DragEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import mivemex.aprender.lsm.R;

import java.util.List;

/**
 * DragListener Class.
 * Moves a dragged word from its RecyclerView into the one it was dropped on
 */
public class DragListener implements View.OnDragListener {

    /**
     * Set on the first drop this instance sees and never cleared, so after that the visibility
     * restore at the end of onDrag no longer runs for it.
     */
    private boolean isDropped = false;
    private Listener listener;

    /**
     * Constructor
     * @param listener Listener Interface
     */
    public DragListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onDrag(View v, DragEvent event) {
        int action = event.getAction();

        switch (action) {
            case DragEvent.ACTION_DROP:
                isDropped = true;
                // -1 means append at the end; only a drop on a row sets a real index.
                int positionTarget = -1;

                View viewSource = (View) event.getLocalState();

                int viewId = v.getId();
                switch (viewId) {
                    case R.id.frame_layout_item:
                    case R.id.tvEmptyListTop:
                    case R.id.rvTop:
                    case R.id.tvEmptyListBottom:
                    case R.id.rvBottom:
                        final RecyclerView target;
                        switch (viewId) {
                            case R.id.tvEmptyListTop:
                            case R.id.rvTop:
                                target = (RecyclerView) v.getRootView().findViewById(R.id.rvTop);
                                break;
                            case R.id.tvEmptyListBottom:
                            case R.id.rvBottom:
                                target = (RecyclerView) v.getRootView().findViewById(R.id.rvBottom);
                                break;
                            default:
                                // This is a row's frame layout: its parent is the RecyclerView
                                // holding it and its tag is its bound position, so the word goes
                                // in before that row. Example: dropping on the row tagged 0 of top
                                // [x, y] gives [word, x, y].
                                target = (RecyclerView) v.getParent();
                                positionTarget = (int) v.getTag();
                                break;
                        }

                        if (viewSource != null) {
                            final RecyclerView source = (RecyclerView) viewSource.getParent();
                            final ListAdapter sourceAdapter = (ListAdapter) source.getAdapter();
                            final int positionSource = (int) viewSource.getTag();
                            final int sourceID = source.getId();

                            // The word leaves the source before it is inserted, and the target
                            // index was read earlier. Within one list, dragging a (tag 0) onto c
                            // (tag 2) of [a, b, c] gives [b, c] and then [b, c, a].
                            final String draggedItem = sourceAdapter.getList().get(positionSource);
                            List<String> sourceItems = sourceAdapter.getList();
                            sourceItems.remove(positionSource);
                            sourceAdapter.updateList(sourceItems);
                            sourceAdapter.notifyDataSetChanged();

                            final ListAdapter targetAdapter = (ListAdapter) target.getAdapter();
                            List<String> items = targetAdapter.getList();

                            if (positionTarget >= 0) {
                                items.add(positionTarget, draggedItem);
                            } else {
                                items.add(draggedItem);
                            }

                            targetAdapter.updateList(items);
                            targetAdapter.notifyDataSetChanged();

                            // Emptiness is checked after the removal, so moving the last word out
                            // of the bottom list reports it empty, and a drop on the empty-bottom
                            // placeholder reports it filled again.
                            if (sourceID == R.id.rvBottom) {
                                if (sourceAdapter.getItemCount() < 1) {
                                    listener.setEmptyListBottom(true);
                                }
                            }

                            if (viewId == R.id.tvEmptyListBottom) {
                                listener.setEmptyListBottom(false);
                            }

                            if (sourceID == R.id.rvTop) {
                                if (sourceAdapter.getItemCount() < 1) {
                                    listener.setEmptyListTop(true);
                                }
                            }

                            if (viewId == R.id.tvEmptyListTop) {
                                listener.setEmptyListTop(false);
                            }
                        }

                        break;
                }

                break;
        }

        // For every event while no drop has been handled, the view carried as local state is made
        // visible again.
        if(!isDropped) {

            if(event.getLocalState() != null) {
                View view = (View) event.getLocalState();
                view.setVisibility(View.VISIBLE);
            }
        }

        // Returning true for every event, including the start of a drag, is what lets this view go
        // on to receive the drop.
        return true;
    }
}
