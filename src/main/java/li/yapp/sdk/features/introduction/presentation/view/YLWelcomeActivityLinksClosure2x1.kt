/*
 * Gives Gson the generic type List<YLLink> when reading the link list.
 */
package li.yapp.sdk.features.introduction.presentation.view

import com.google.gson.reflect.TypeToken
import li.yapp.sdk.model.gson.YLLink

class YLWelcomeActivityLinksClosure2x1 : TypeToken<List<YLLink>>()
