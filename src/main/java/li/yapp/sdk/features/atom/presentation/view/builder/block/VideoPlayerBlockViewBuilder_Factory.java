package li.yapp.sdk.features.atom.presentation.view.builder.block;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool;

/**
 * Supplies VideoPlayerBlockViewBuilder objects, each given the ExoPlayerInstancePool that the
 * stored provider returns when get() runs; create() and the constructor only keep the provider, so
 * no pool is requested before the first get().
 */
public final class VideoPlayerBlockViewBuilder_Factory implements Factory {
  public final Provider exoPlayerInstancePoolProvider;

  public VideoPlayerBlockViewBuilder_Factory(
      Provider exoPlayerInstancePoolProvider) {
    this.exoPlayerInstancePoolProvider = exoPlayerInstancePoolProvider;
  }

  @Override
  public VideoPlayerBlockViewBuilder get() {
    // Fails with ClassCastException if the provider yields anything other than an
    // ExoPlayerInstancePool.
    return newInstance((ExoPlayerInstancePool) exoPlayerInstancePoolProvider.get());
  }

  public static VideoPlayerBlockViewBuilder_Factory create(
      Provider exoPlayerInstancePoolProvider) {
    return new VideoPlayerBlockViewBuilder_Factory(exoPlayerInstancePoolProvider);
  }

  public static VideoPlayerBlockViewBuilder newInstance(ExoPlayerInstancePool exoPlayerInstancePool) {
    return new VideoPlayerBlockViewBuilder(exoPlayerInstancePool);
  }
}
