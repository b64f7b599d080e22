/*
 * Records an analytics event when the next button is tapped on one form page. It captures the
 * layout and page index at construction and sends that page's tracking category and label through
 * the view model's application.
 */
package app.form2;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

public final class NextButtonTapAction extends Lambda implements Function0 {
    public final FormLayoutInfo info;
    public final Form2ViewModel model;
    public final int pageIndex;

    public NextButtonTapAction(FormLayoutInfo formLayoutInfo, int i, Form2ViewModel form2ViewModel) {
        super(0);
        this.info = formLayoutInfo;
        this.pageIndex = i;
        this.model = form2ViewModel;
    }

    @Override
    public final Object invoke() {
        // The captured index must lie within the captured layout's pages; otherwise List.get
        // throws, and no event is sent.
        FormLayoutInfo.Page formPage = (FormLayoutInfo.Page) this.info.getPages().get(this.pageIndex);
        // The category and label come from the tapped page's own tracking settings, so pages are
        // tracked separately.
        AnalyticsManager.INSTANCE.sendEventForForm2NextButtonTapped(this.model.getApplication(), formPage.getEventTrackingSettings().getCategory(), formPage.getEventTrackingSettings().getLabel());
        return Unit.INSTANCE;
    }
}
