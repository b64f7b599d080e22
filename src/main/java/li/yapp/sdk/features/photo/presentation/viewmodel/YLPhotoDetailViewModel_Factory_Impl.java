/*
 * Implements the detail view model's Factory interface by handing photoId and photoTitle to a
 * YLPhotoDetailViewModel_Factory, so callers pass only the two strings while the use case comes
 * from that factory's provider. The static create and createFactoryProvider both wrap one new
 * instance in InstanceFactory, so the provider they return gives back that same instance on every
 * get.
 */
package li.yapp.sdk.features.photo.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * Assisted factory that delegates to {@link YLPhotoDetailViewModel_Factory}.
 */
@SuppressWarnings("unchecked")
public final class YLPhotoDetailViewModel_Factory_Impl implements li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel.Factory {
    public final li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel_Factory assistedFactory;

    //region constructor
    public YLPhotoDetailViewModel_Factory_Impl(
            li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel_Factory assistedFactory) {
        this.assistedFactory = assistedFactory;
    }
    //endregion

    @Override
    public li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel create(String photoId,
                                                                                          String photoTitle) {
        // photoId goes first and photoTitle second, matching param0 and param1 of get; no checks
        // are made, so null strings reach the constructor as they are.
        return assistedFactory.get(photoId, photoTitle);
    }

    //region create
    public static Provider<li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel.Factory> create(
            li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel_Factory assistedFactory) {
        return InstanceFactory.create(new li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel_Factory_Impl(assistedFactory));
    }
    //endregion

    //region createFactoryProvider
    public static Factory<li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel.Factory> createFactoryProvider(
            li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel_Factory assistedFactory) {
        // Same body as create; the declared dagger Factory type lets the result be used where a
        // Factory is required rather than a plain Provider.
        return InstanceFactory.create(new li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel_Factory_Impl(assistedFactory));
    }
    //endregion
}
