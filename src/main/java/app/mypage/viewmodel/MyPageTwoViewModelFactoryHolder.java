/*
 * Keeps one eagerly built MyPageTwoViewModel Hilt key-module factory in a static field for shared
 * use.
 */
package app.mypage.viewmodel;

import li.yapp.sdk.features.point1.presentation.viewmodel.MyPageTwoViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class MyPageTwoViewModelFactoryHolder {
    public static final MyPageTwoViewModel_HiltModules_KeyModule_ProvideFactory factory = new MyPageTwoViewModel_HiltModules_KeyModule_ProvideFactory();
}
