package li.yapp.sdk.features.favorite.data

import com.google.gson.reflect.TypeToken

/**
 * Type token used to deserialize the favorite id map.
 */
class YLFavoriteRemoteDataSourceRequestFavoriteIdsClosure2x1x1 : TypeToken<Map<String, Boolean>>()
