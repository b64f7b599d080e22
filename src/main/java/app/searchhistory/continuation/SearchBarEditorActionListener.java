/*
 * Reacts to the search bar's keyboard action. On the done action it hides the keyboard and, when
 * the cell's link has an href, copies that link, appends the encoded search text and hands the
 * copy to the cell's callback for redirection; other actions return false.
 */
package app.searchhistory.continuation;

import android.view.KeyEvent;
import android.widget.TextView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.telretor.data.YLBioSearchBarCell;
import li.yapp.sdk.model.gson.YLLink;

public final class SearchBarEditorActionListener implements TextView.OnEditorActionListener {
	public final YLBioSearchBarCell searchBarCell;

	public SearchBarEditorActionListener(final YLBioSearchBarCell yLBioSearchBarCell) {
		this.searchBarCell = yLBioSearchBarCell;
	}

	@Override
	public final boolean onEditorAction(final TextView it, final int actionId, final KeyEvent keyEvent) {
		final YLBioSearchBarCell.Companion companion = YLBioSearchBarCell.Companion;
		final YLBioSearchBarCell this$0 = this.searchBarCell;
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		boolean handled;
		// 6 is the IME "done" action
		if (actionId == 6) {
			final YLBioSearchBarCell.YLBioSearchBarViewModelCallback callback = this$0.callback;
			if (callback != null) {
				Intrinsics.checkNotNull(it);
				callback.hideSoftwareKeyboard(it);
			}
			// An empty href means there is no search target, so only the keyboard is hidden.
			if (this$0.getLink().href.length() > 0) {
				// The link is copied rather than changed, so the cell's own href never gets the
				// query appended.
				final YLLink link = this$0.getLink();
				final YLLink ylLink = new YLLink(null, null, null, null, 15, null);
				ylLink.href = link.href;
				ylLink.setType(link.getType());
				ylLink.setTitle(link.getTitle());
				ylLink.setRel(link.getRel());
				if (ylLink.getType().length() == 0) {
					ylLink.setType("application/json");
				}
				try {
					// The text is encoded twice: "a&b" becomes "a%26b", then "a%2526b", which is
					// then appended to the copied href.
					final String encode = URLEncoder.encode(URLEncoder.encode(this$0.searchText, "utf-8"), "utf-8");
					Intrinsics.checkNotNullExpressionValue(encode, "encode(...)");
					ylLink.href = ylLink.href + encode;
				}
				catch (final UnsupportedEncodingException ex) {
					ex.getMessage();
				}
				final YLBioSearchBarCell.YLBioSearchBarViewModelCallback callback2 = this$0.callback;
				if (callback2 != null) {
					// The callback gets the built link together with the original href and the
					// raw, unencoded text.
					callback2.redirectFromSearchEntry(ylLink, this$0.getLink().href, this$0.searchText);
				}
			}
			// The done action always counts as handled, even when nothing is redirected.
			handled = true;
		} else {
			handled = false;
		}
		return handled;
	}
}
