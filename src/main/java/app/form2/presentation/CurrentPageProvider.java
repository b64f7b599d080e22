/*
 * Looks up the page that an input page fragment shows, using its "page_index" argument as an index
 * into the view model's current page list.
 */
package app.form2.presentation;

import android.os.BaseBundle;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment;

public final class CurrentPageProvider extends Lambda implements Function0 {
    public final Form2InputPageFragment this$0;

    public CurrentPageProvider(Form2InputPageFragment form2InputPageFragment) {
        super(0);
        this.this$0 = form2InputPageFragment;
    }

    @Override
    public final Object invoke() {
        BaseBundle arguments = this.this$0.getArguments();
        if (arguments != null) {
            int pageIndex = arguments.getInt("page_index");
            // Returns null while the page list has no value yet. A missing "page_index" reads as
            // 0, and an index outside the list makes get throw IndexOutOfBoundsException.
            List list = (List) this.this$0.getViewModel().getPages().getValue();
            if (list != null) {
                return (FormLayoutInfo.Page) list.get(pageIndex);
            }
            return null;
        }
        throw new IllegalStateException();
    }
}
