package li.yapp.sdk.features.atom.presentation.view.builder.item;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool;

/**
 * Supplies VideoItemAComposeViewBuilder objects; the factory stores only the pool provider, and
 * each get() asks it for the current ExoPlayerInstancePool and passes that to newInstance, so
 * every builder receives whatever pool the provider gives at that moment.
 */
public final class VideoItemAComposeViewBuilder_Factory implements Factory {
  public final Provider exoPlayerInstancePoolProvider;

  public VideoItemAComposeViewBuilder_Factory(
      Provider exoPlayerInstancePoolProvider) {
    this.exoPlayerInstancePoolProvider = exoPlayerInstancePoolProvider;
  }

  @Override
  public VideoItemAComposeViewBuilder get() {
    // The raw provider result is cast unchecked, so any other type fails here with
    // ClassCastException.
    return newInstance((ExoPlayerInstancePool) exoPlayerInstancePoolProvider.get());
  }

  public static VideoItemAComposeViewBuilder_Factory create(
      Provider exoPlayerInstancePoolProvider) {
    return new VideoItemAComposeViewBuilder_Factory(exoPlayerInstancePoolProvider);
  }

  public static VideoItemAComposeViewBuilder newInstance(
      ExoPlayerInstancePool exoPlayerInstancePool) {
    return new VideoItemAComposeViewBuilder(exoPlayerInstancePool);
  }
}
