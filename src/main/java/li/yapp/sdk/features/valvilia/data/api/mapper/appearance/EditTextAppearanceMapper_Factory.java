/*
 * Builds EditTextAppearanceMapper objects around a TextAppearanceMapper taken from a provider.
 * Several view-level mappers depend on it, so this factory sits between the text mapper and those
 * higher layers.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EditTextAppearanceMapper_Factory implements Factory<EditTextAppearanceMapper> {
  public final Provider<TextAppearanceMapper> textAppearanceMapperProvider;

  public EditTextAppearanceMapper_Factory(
      Provider<TextAppearanceMapper> textAppearanceMapperProvider) {
    this.textAppearanceMapperProvider = textAppearanceMapperProvider;
  }

  @Override
  public EditTextAppearanceMapper get() {
    // The provider is asked anew on each call. The factory keeps nothing between calls.
    return newInstance(textAppearanceMapperProvider.get());
  }

  public static EditTextAppearanceMapper_Factory create(
      Provider<TextAppearanceMapper> textAppearanceMapperProvider) {
    return new EditTextAppearanceMapper_Factory(textAppearanceMapperProvider);
  }

  /**
   * Direct construction from a text mapper the caller already has.
   */
  public static EditTextAppearanceMapper newInstance(TextAppearanceMapper textAppearanceMapper) {
    return new EditTextAppearanceMapper(textAppearanceMapper);
  }
}
