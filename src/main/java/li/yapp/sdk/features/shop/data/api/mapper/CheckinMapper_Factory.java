/*
 * Makes CheckinMapper objects, which need no inputs. create returns the factory kept in
 * CheckinMapperHolder.mapperFactory, while each get() builds a new mapper.
 */
package li.yapp.sdk.features.shop.data.api.mapper;

import checkin.CheckinMapperHolder;

import dagger.internal.Factory;

public final class CheckinMapper_Factory implements Factory<CheckinMapper> {
  @Override
  public CheckinMapper get() {
    return newInstance();
  }

  public static CheckinMapper_Factory create() {
    return CheckinMapperHolder.mapperFactory;
  }

  public static CheckinMapper newInstance() {
    return new CheckinMapper();
  }
}
