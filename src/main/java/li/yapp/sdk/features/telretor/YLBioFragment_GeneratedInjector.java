package li.yapp.sdk.features.telretor;

/**
 * The fragment component is cast to this type to inject YLBioFragment.
 */
public interface YLBioFragment_GeneratedInjector {
  void injectYLBioFragment(YLBioFragment fragment);
}
