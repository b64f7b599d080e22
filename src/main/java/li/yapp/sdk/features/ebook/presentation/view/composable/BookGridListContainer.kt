/*
 * Renders the book reader's full-screen, white page-thumbnail grid, with a close button in the
 * top-end corner above it. BookGridListContainer lays out a fixed-column lazy grid and wraps each
 * page's caller-supplied content in ThumbnailItemContainer. That container gives the cell its
 * shape from an aspect ratio, adds a border and click handling, and puts a page-number badge in
 * the bottom-end corner. Taps go back to the caller: the close icon calls finish, and a cell calls
 * onSelected with its zero-based page index.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import li.yapp.sdk.core.presentation.util.convertPixelToDp
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel

@Composable
internal fun BookGridListContainer(
    modifier: Modifier,
    state: BookReaderViewModel.State.Loaded,
    onSelected: (index: Int) -> Unit,
    finish: () -> Unit,
    contents: @Composable (index: Int, aspectRatio: Float) -> Unit,
) {
    // The grid's scroll state is remembered here, so it survives recomposition, but it resets
    // whenever this composable leaves composition.
    val gridState = rememberLazyGridState()
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color.White, RectangleShape),
    ) {
        Box(Modifier.fillMaxWidth()) {
            // clickable comes before padding, so the touch area covers the 24dp icon plus 16dp on
            // each side, 56dp square in total.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .clickable {
                        finish()
                    }
                    .padding(16.dp)
            ) {
                Icon(
                    painter = painterResource(id = li.yapp.sdk.R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp),
                    tint = Color.Black
                )
            }
        }
        // GridCells.Fixed requires a positive count, so listGridCount must be at least 1. Each
        // column's width is the row width minus 32dp of side padding and the 8dp gaps, divided
        // evenly.
        LazyVerticalGrid(
            columns = GridCells.Fixed(state.listGridCount),
            modifier = Modifier
                .background(Color.White, RectangleShape),
            state = gridState,
            contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The cell's content comes from the caller's contents lambda, and the badge shows the
            // page count as the total; every cell takes the first page's aspect ratio.
            items(state.pageData.pageCount) { index ->
                ThumbnailItemContainer(
                    index,
                    state.pageData.pageCount,
                    state.firstImageAspectRatio,
                    onSelected,
                ) {
                    // The lambda gets the same ratio as the cell, so the drawn content can match
                    // the cell's bounds.
                    contents(index, state.firstImageAspectRatio)
                }
            }
        }
    }
}

@Composable
internal fun ThumbnailItemContainer(
    index: Int,
    count: Int,
    aspectRatio: Float,
    onClick: (index: Int) -> Unit,
    content: @Composable () -> Unit = {},
) {
    // The grid sets the cell's width, and aspectRatio derives its height from it; for example, a
    // ratio of 0.5 on a 100dp-wide cell gives a height of 200dp. The border is drawn over the
    // content's edges.
    Box(
        modifier = Modifier
            .clickable {
                onClick(index)
            }
            .background(Color.White, RectangleShape)
            .aspectRatio(aspectRatio)
            .border(width = 1.dp, color = Color(0xFFAAAAAA), shape = RectangleShape),
    ) {
        content()
        // Width in pixels of the widest page number, measured by an invisible text
        var textWidth by remember { mutableIntStateOf(0) }
        // The measured pixel width becomes the badge's minimum width and height, so every badge is
        // a square sized for the longest number. With 100 pages, the badge for page 7 is as wide
        // as "100".
        val textSize = convertPixelToDp(textWidth.toFloat())
        // textWidth is 0 until the hidden text reports its size, so the badge stays transparent
        // until then. This keeps an unsized white box from flashing on the first frame.
        Box(
            modifier = Modifier
                .widthIn(min = textSize)
                .heightIn(min = textSize)
                .align(Alignment.BottomEnd)
                .background(
                    if (textWidth > 0) Color.White else Color.Transparent,
                    RectangleShape
                )
        ) {
            // This text draws nothing visible; it only measures the width of the total count. Its
            // onSizeChanged writes the state, which triggers a recomposition with the real size.
            Text(
                count.toString(),
                modifier = Modifier
                    .align(Alignment.Center)
                    .onSizeChanged { textWidth = it.width },
                color = Color.Transparent,
                fontSize = 12.sp
            )
            // The visible page number is one-based, so index 0 shows "1".
            Text(
                (index + 1).toString(),
                modifier = Modifier.align(Alignment.Center),
                color = Color.Black,
                fontSize = 12.sp
            )
        }
    }
}

@Preview
@Composable
private fun ThumbnailItemPreview() {
    // The preview shows the first of 100 pages in a square cell, so its badge reads "1" but is
    // sized for "100".
    ThumbnailItemContainer(
        0,
        100,
        1.0f,
        {},
    ) {
        Box(modifier = Modifier.fillMaxSize().background(Color.LightGray))
    }
}
