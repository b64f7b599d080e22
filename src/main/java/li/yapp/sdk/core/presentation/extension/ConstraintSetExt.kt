/*
 * ConstraintSet shortcuts for common connections: pinning a view over another, pinning it to one
 * parent edge, or chaining two views vertically or horizontally. START and END are used rather
 * than left and right, so the chains follow layout direction.
 */
package li.yapp.sdk.core.presentation.extension

import androidx.constraintlayout.widget.ConstraintSet

/**
 * Matches all four edges of startID to the same edges of endID, so startID takes endID's bounds.
 */
fun ConstraintSet.connectAll(startID: Int, endID: Int) {
    connect(startID, ConstraintSet.START, endID, ConstraintSet.START)
    connect(startID, ConstraintSet.END, endID, ConstraintSet.END)
    connect(startID, ConstraintSet.TOP, endID, ConstraintSet.TOP)
    connect(startID, ConstraintSet.BOTTOM, endID, ConstraintSet.BOTTOM)
}

/**
 * Each parent helper sets one edge with an optional margin that defaults to 0, and leaves the
 * other edges as they were.
 */
fun ConstraintSet.connectParentTop(id: Int, margin: Int = 0) {
    this.connect(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, margin)
}

fun ConstraintSet.connectParentBottom(id: Int, margin: Int = 0) {
    this.connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, margin)
}

fun ConstraintSet.connectParentStart(id: Int, margin: Int = 0) {
    this.connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, margin)
}

fun ConstraintSet.connectParentEnd(id: Int, margin: Int = 0) {
    this.connect(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, margin)
}

fun ConstraintSet.connectPileUp(topID: Int, bottomID: Int, margin: Int = 0) {
    //topIDを上に置く
    this.connect(topID, ConstraintSet.BOTTOM, bottomID, ConstraintSet.TOP, margin)
    // Linking both ways forms a chain, so neither view is left floating.
    this.connect(bottomID, ConstraintSet.TOP, topID, ConstraintSet.BOTTOM)
}

fun ConstraintSet.connectSideBySide(startID: Int, endID: Int , margin: Int = 0) {
    // StartIDを左に置く
    this.connect(startID, ConstraintSet.END, endID, ConstraintSet.START, margin)
    // As with connectPileUp, the reverse link is set so the two views form a chain, and it carries
    // no margin.
    this.connect(endID, ConstraintSet.START, startID, ConstraintSet.END)
}
