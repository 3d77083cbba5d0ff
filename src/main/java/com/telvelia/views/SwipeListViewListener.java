package com.telvelia.views;

/**
 * What a SwipeListView reports. Positions are list positions, header views included.
 */
public interface SwipeListViewListener {

    /**
     * A row has been swiped open; toRight is true when it was swiped to the right.
     */
    void onOpened(int position, boolean toRight);

    /**
     * A row has been closed by a swipe back or closeAnimate.
     */
    void onClosed(int position, boolean fromRight);

    /**
     * The list's adapter has changed its data.
     */
    void onListChanged();

    /**
     * The front view of the row has moved to x while it is swiped.
     */
    void onMove(int position, float x);

    /**
     * A row starts to open, with the action (SwipeListView.SWIPE_ACTION_*) it opens for.
     */
    void onStartOpen(int position, int action, boolean right);

    /**
     * Counterpart of onStartOpen for a row that starts to close.
     */
    void onStartClose(int position, boolean right);

    /**
     * The front view of the row at position has been tapped.
     */
    void onClickFrontView(int position);

    /**
     * The back view of the row at position has been tapped.
     */
    void onClickBackView(int position);

    /**
     * Rows removed by a dismiss, highest position first.
     */
    void onDismiss(int[] reverseSortedPositions);

    /**
     * The swipe mode (SwipeListView.SWIPE_MODE_*) for the row, or SWIPE_MODE_DEFAULT for the
     * list's own.
     */
    int onChangeSwipeMode(int position);

    /**
     * The row at position has been checked or unchecked while rows are being chosen.
     */
    void onChoiceChanged(int position, boolean selected);

    /**
     * Choosing rows has begun.
     */
    void onChoiceStarted();

    /**
     * Choosing rows has ended.
     */
    void onChoiceEnded();

    /**
     * The list has been scrolled to its first row.
     */
    void onFirstListItem();

    /**
     * The list has been scrolled to its last row.
     */
    void onLastListItem();

    /**
     * The back view of an open row, which offers to undo the delete that opening it stands for, has
     * been tapped.
     */
    void onClickUndoDel(int position);

    /**
     * The open rows have all been closed by closeOpenedItems (after their animation, if any).
     */
    void onCloseAnimDone();
}
