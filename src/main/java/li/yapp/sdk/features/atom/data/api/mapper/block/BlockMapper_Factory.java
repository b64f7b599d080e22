/*
 * Builds a BlockMapper from eight block mappers, one for each block kind, each supplied through a
 * Dagger provider. The constructor and create only store the providers, and nothing is resolved
 * until get() runs. get() asks each provider for its instance, casts it to the concrete mapper
 * type and hands all eight to newInstance. newInstance can also be called directly with ready-made
 * mappers, which skips the providers entirely.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * The providers are kept in public final fields. No resolved mapper is stored, so every get() call
 * resolves all eight again.
 */
public final class BlockMapper_Factory implements Factory {
  public final Provider gridBlockMapperProvider;

  public final Provider horizontalScrollBlockMapperProvider;

  public final Provider carouselBlockMapperProvider;

  public final Provider titleBlockMapperProvider;

  public final Provider titleButtonBlockMapperProvider;

  public final Provider buttonBlockMapperProvider;

  public final Provider pointCardBlockMapperProvider;

  public final Provider videoBlockMapperProvider;

  /**
   * The providers are stored in the same positional order that newInstance and the BlockMapper
   * constructor expect. Every parameter is a raw Provider, so the compiler cannot catch a swapped
   * pair, and the casts in get() are the first point where a wrong type is noticed.
   */
  public BlockMapper_Factory(Provider gridBlockMapperProvider,
      Provider horizontalScrollBlockMapperProvider,
      Provider carouselBlockMapperProvider,
      Provider titleBlockMapperProvider,
      Provider titleButtonBlockMapperProvider,
      Provider buttonBlockMapperProvider,
      Provider pointCardBlockMapperProvider,
      Provider videoBlockMapperProvider) {
    this.gridBlockMapperProvider = gridBlockMapperProvider;
    this.horizontalScrollBlockMapperProvider = horizontalScrollBlockMapperProvider;
    this.carouselBlockMapperProvider = carouselBlockMapperProvider;
    this.titleBlockMapperProvider = titleBlockMapperProvider;
    this.titleButtonBlockMapperProvider = titleButtonBlockMapperProvider;
    this.buttonBlockMapperProvider = buttonBlockMapperProvider;
    this.pointCardBlockMapperProvider = pointCardBlockMapperProvider;
    this.videoBlockMapperProvider = videoBlockMapperProvider;
  }

  @Override
  public BlockMapper get() {
    // Java evaluates arguments left to right, so the providers are called from grid first to video
    // last. If one throws or fails its cast, the later providers are never called and no
    // BlockMapper is built.
    return newInstance((GridBlockMapper) gridBlockMapperProvider.get(), (HorizontalScrollBlockMapper) horizontalScrollBlockMapperProvider.get(), (CarouselBlockMapper) carouselBlockMapperProvider.get(), (TitleBlockMapper) titleBlockMapperProvider.get(), (TitleButtonBlockMapper) titleButtonBlockMapperProvider.get(), (ButtonBlockMapper) buttonBlockMapperProvider.get(), (PointCardBlockMapper) pointCardBlockMapperProvider.get(), (VideoBlockMapper) videoBlockMapperProvider.get());
  }

  /**
   * Static alternative to the constructor with the same argument order; it adds no checks of its
   * own.
   */
  public static BlockMapper_Factory create(Provider gridBlockMapperProvider,
      Provider horizontalScrollBlockMapperProvider,
      Provider carouselBlockMapperProvider,
      Provider titleBlockMapperProvider,
      Provider titleButtonBlockMapperProvider,
      Provider buttonBlockMapperProvider,
      Provider pointCardBlockMapperProvider,
      Provider videoBlockMapperProvider) {
    return new BlockMapper_Factory(gridBlockMapperProvider, horizontalScrollBlockMapperProvider, carouselBlockMapperProvider, titleBlockMapperProvider, titleButtonBlockMapperProvider, buttonBlockMapperProvider, pointCardBlockMapperProvider, videoBlockMapperProvider);
  }

  /**
   * Takes already-resolved mappers, so no provider or cast is involved on this path.
   */
  public static BlockMapper newInstance(GridBlockMapper gridBlockMapper,
      HorizontalScrollBlockMapper horizontalScrollBlockMapper,
      CarouselBlockMapper carouselBlockMapper, TitleBlockMapper titleBlockMapper,
      TitleButtonBlockMapper titleButtonBlockMapper, ButtonBlockMapper buttonBlockMapper,
      PointCardBlockMapper pointCardBlockMapper, VideoBlockMapper videoBlockMapper) {
    return new BlockMapper(gridBlockMapper, horizontalScrollBlockMapper, carouselBlockMapper, titleBlockMapper, titleButtonBlockMapper, buttonBlockMapper, pointCardBlockMapper, videoBlockMapper);
  }
}
