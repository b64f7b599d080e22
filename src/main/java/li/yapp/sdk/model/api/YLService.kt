package li.yapp.sdk.model.api

import li.yapp.sdk.core.data.api.MemberIdRequestBody
import li.yapp.sdk.core.data.api.SDKMemberIdJSON
import li.yapp.sdk.core.data.api.ReviewSettingJSON
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.features.ar.data.api.YLARCoreAugmentedImageJSON
import li.yapp.sdk.features.atom.data.api.AtomDataJSON
import li.yapp.sdk.features.atom.data.api.AtomDataRequestJSON
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.auth.data.api.CreateDeviceRelationRequestBody
import li.yapp.sdk.features.auth.data.api.YLAuthJSON
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.features.catalog.data.api.CatalogJSON
import li.yapp.sdk.features.coupon.data.api.YLCouponDetailJSON
import li.yapp.sdk.features.coupon.data.api.YLCouponJSON
import li.yapp.sdk.features.ebook.data.api.YLBookDetailJSON
import li.yapp.sdk.features.ebook.data.api.YLBookJSON
import li.yapp.sdk.features.ebook.data.api.YLBookSkuJSON
import li.yapp.sdk.features.favorite.data.api.YLFavoriteJSON
import li.yapp.sdk.features.form2.data.api.AddressResponseJSON
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON
import li.yapp.sdk.features.form2.data.api.SendFormInputRequestJSON
import li.yapp.sdk.features.form2.data.api.SendFormInputResponseJSON
import li.yapp.sdk.features.healthcare.domain.entity.HealthData
import li.yapp.sdk.features.legal.data.api.YLLegalJSON
import li.yapp.sdk.features.music.data.api.YLMusicJSON
import li.yapp.sdk.features.news.data.api.LikeRequestBody
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON
import li.yapp.sdk.features.photo.data.api.YLPhotoJSON
import li.yapp.sdk.features.photoframe.data.api.YLPhotoFrameJSON
import li.yapp.sdk.features.point1.data.api.YLMypageJSON
import li.yapp.sdk.features.point2.domain.entity.RequestPointCardBody
import li.yapp.sdk.features.scrollmenu.data.api.YLScrollMenuJSON
import li.yapp.sdk.features.shop.data.api.GPSCheckinJSON
import li.yapp.sdk.features.shop.data.api.YLShopDetailJSON
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.features.valvilia.data.api.AppearanceResponse
import li.yapp.sdk.features.valvilia.data.api.ChildQueryParamsResponse
import li.yapp.sdk.features.valvilia.data.api.ProductListResponse
import li.yapp.sdk.features.valvilia.data.api.ProductResponse
import li.yapp.sdk.features.valvilia.data.api.QueryParamsResponse
import li.yapp.sdk.features.video.data.api.YLVideoJSON
import li.yapp.sdk.features.webview.data.api.YLCustomDetailJSON
import li.yapp.sdk.features.weldetor.data.api.YLWeldetorJSON
import li.yapp.sdk.features.weldetor.data.api.YLWeldetorListJSON
import li.yapp.sdk.model.gson.fragmented.YLBioJSON
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The app's server API. Relative paths are resolved against the endpoint's base URL
 * (YLAPIUtil.endpoint); a [Url] parameter takes a full URL from a feed link as it is.
 *
 * Return types: a plain type is the parsed body (a non-2xx status throws HttpException); a
 * [Response] leaves the status to the caller; [Cacheable] and [Result] are made by the call
 * adapter of YLRetrofitModule.
 */
@JvmSuppressWildcards
interface YLService {

    // ---- start, tab bar, device ----

    @GET("api/tabbar")
    suspend fun requestTabBar(): Response<YLTabbarJSON>

    @FormUrlEncoded
    @POST("api/device")
    suspend fun registerDevice(
        @Field("device_token") deviceToken: String,
        @Field("registration_id") registrationId: String,
        @Field("push_type") pushType: String,
        @Field("sender_id") senderId: String,
    ): Response<ResponseBody>

    @POST("api/member_id")
    suspend fun syncMemberId(@Body body: MemberIdRequestBody): Result<SDKMemberIdJSON>

    @GET("api/review_setting")
    suspend fun reviewSetting(): ReviewSettingJSON

    // ---- atom ----

    @GET("api/tab/atom/{id}/layout")
    suspend fun getAtomLayout(@Path("id") id: String): Response<AtomLayoutJSON>

    @GET("api/tab/atom/{id}/property")
    suspend fun getAtomProperty(@Path("id") id: String): Response<AtomPropertyJSON>

    @POST("api/tab/atom/data")
    suspend fun getAtomData(@Body request: AtomDataRequestJSON): Response<AtomDataJSON>

    // ---- auth ----

    @GET("api/auth")
    suspend fun requestAuthContents(@QueryMap queryMap: Map<String, String>): YLAuthJSON

    @POST("api/auth/device_relation")
    suspend fun createAuthDeviceRelation(@Body body: CreateDeviceRelationRequestBody): Response<ResponseBody>

    // ---- animation layout ----

    @GET("api/tab/animation/{functionId}/{animationId}")
    suspend fun requestAnimationLayoutSettings(
        @Path("functionId") functionId: String,
        @Path("animationId") animationId: String,
        @Query("sku") sku: String,
    ): Response<YLHomeJSON>

    // ---- AR ----

    @GET
    suspend fun requestARCoreAugmentedImageContents(
        @Url url: String,
        @QueryMap queryMap: Map<String, String>,
    ): YLARCoreAugmentedImageJSON

    // ---- telretor (bio) and news ----

    @GET
    suspend fun requestBioLayout(@Url url: String, @QueryMap queryMap: Map<String, String>): Response<YLBioJSON>

    @GET
    suspend fun requestPrDetailLayout(@Url url: String, @QueryMap queryMap: Map<String, String>): Response<YLBioJSON>

    @GET
    suspend fun requestPRSearchResult(@Url url: String): YLBioJSON

    @POST("api/news/like")
    suspend fun requestPrLike(@Body body: LikeRequestBody)

    @POST("api/news/dislike")
    suspend fun requestPrDislike(@Body body: LikeRequestBody)

    // ---- e-book ----

    @GET
    suspend fun requestBookLayout(@Url url: String): Response<YLBookJSON>

    @GET("api/tab/ebook/{functionId}/{bookId}")
    suspend fun requestBookDetail(
        @Path("functionId") functionId: String,
        @Path("bookId") bookId: String,
    ): Response<YLBookDetailJSON>

    @GET
    suspend fun requestBookPreviewData(@Url url: String): Response<YLBookSkuJSON>

    // ---- music ----

    @GET
    suspend fun requestMusicLayout(@Url url: String): Response<YLMusicJSON>

    // ---- catalog ----

    @GET
    suspend fun getCatalog(@Url url: String): Response<CatalogJSON>

    @GET
    suspend fun getCatalogDetail(@Url url: String): Response<CatalogDetailJSON>

    // ---- coupon ----

    @GET
    suspend fun requestCouponLayout(@Url url: String, @QueryMap queryMap: Map<String, String>): Response<YLCouponJSON>

    @GET
    suspend fun requestCouponDetailLayout(
        @Url url: String,
        @QueryMap queryMap: Map<String, String>,
    ): Response<YLCouponDetailJSON>

    @POST("api/coupon/{couponId}/use")
    suspend fun useCoupon(@Path("couponId") couponId: String): Response<ResponseBody>

    // ---- favorite ----

    @POST("api/favorite/{favoriteId}")
    suspend fun postFavorite(@Path("favoriteId") favoriteId: String): Response<ResponseBody>

    @DELETE("api/favorite/{favoriteId}")
    suspend fun deleteFavorite(@Path("favoriteId") favoriteId: String): Response<ResponseBody>

    @GET("api/favorite/ids")
    suspend fun requestFavoriteIds(): Response<ResponseBody>

    @GET
    suspend fun requestFavoriteLayout(@Url url: String): Response<YLFavoriteJSON>

    // ---- form ----

    @GET("api/tab/form2/{formId}")
    suspend fun getFormLayoutInfo(@Path("formId") formId: String): FormLayoutInfoJSON

    @POST("api/tab/form2/{formId}")
    suspend fun sendFormInput(
        @Path("formId") formId: String,
        @Body request: SendFormInputRequestJSON,
    ): SendFormInputResponseJSON

    @GET("api/address")
    suspend fun getAddress(@Query("zip_code") zipCode: String): AddressResponseJSON

    // ---- healthcare ----

    @GET("api/tab/healthcare/{id}")
    suspend fun requestHealthLayout(@Path("id") id: String): HealthData

    // ---- legal ----

    @GET
    suspend fun getLegalData(@Url url: String): Response<YLLegalJSON>

    // ---- notification ----

    @GET("api/notification")
    suspend fun requestNotificationLayout(): Response<YLNotificationJSON>

    @GET
    suspend fun requestNotificationName(@Url url: String): Response<YLNotificationJSON>

    // ---- photo, photo frame ----

    @GET("api/tab/photo/{id}")
    suspend fun requestPhotoContents(@Path("id") id: String): Response<YLPhotoJSON>

    @GET("api/tab/photo/{id}/{detailId}")
    suspend fun requestPhotoDetailContents(
        @Path("id") id: String,
        @Path("detailId") detailId: String,
    ): Response<YLPhotoJSON>

    @GET
    suspend fun getPhotoFrameWall(@Url url: String): Cacheable<YLPhotoFrameJSON>

    // ---- point cards ----

    @GET("api/tab/mypage/{functionId}")
    suspend fun requestPointCard1(@Path("functionId") functionId: String): Response<YLMypageJSON>

    @POST
    suspend fun requestPointCard(@Url url: String, @Body body: RequestPointCardBody): Response<String>

    @POST("api/pointcard/logout")
    suspend fun logoutFromPointCard(): Response<ResponseBody>

    // ---- redirect ----

    @GET
    suspend fun requestRedirectLocation(@Url url: String): Response<ResponseBody>

    // ---- scroll menu ----

    @GET
    suspend fun requestScrollMenuLayout(@Url url: String): Response<YLScrollMenuJSON>

    // ---- shop ----

    @GET
    suspend fun requestShopListLayout(@Url url: String, @QueryMap queryMap: Map<String, String>): Response<YLShopJSON>

    @GET
    suspend fun requestShopDetailLayout(
        @Url url: String,
        @QueryMap queryMap: Map<String, String>,
    ): Response<YLShopDetailJSON>

    @FormUrlEncoded
    @POST("api/tab/shop/{id}/checkin")
    suspend fun checkin(
        @Path("id") id: String,
        @Field("latitude") latitude: String,
        @Field("longitude") longitude: String,
    ): GPSCheckinJSON

    // ---- valvilia ----

    @GET
    suspend fun requestValviLiaAppearance(@Url url: String): Response<AppearanceResponse>

    @GET
    suspend fun requestValviLiaProductList(@Url url: String): Response<ProductListResponse>

    @GET
    suspend fun requestValviLiaQueryParams(@Url url: String): QueryParamsResponse

    @GET
    suspend fun requestValviLiaProduct(@Url url: String): ProductResponse

    @GET
    suspend fun requestValviLiaChildQueryParams(
        @Url url: String,
        @Query("category_id") categoryId: String?,
        @Query("brand_id") brandId: String?,
    ): ChildQueryParamsResponse

    // ---- video ----

    @GET
    suspend fun requestVideoList(@Url url: String): Response<YLVideoJSON>

    @GET("api/tab/video/{functionId}/{itemId}")
    suspend fun requestVideDetailContent(
        @Path("functionId") functionId: String,
        @Path("itemId") itemId: String,
    ): YLVideoJSON

    // ---- web view ----

    @GET
    suspend fun requestWebViewSettings(@Url url: String): YLCustomDetailJSON?

    // ---- weldetor ----

    @GET
    suspend fun getWeldetor(@Url url: String, @Query("updated") lastUpdated: String?): YLWeldetorJSON

    @GET
    suspend fun getWeldeTorList(@Url url: String): Response<YLWeldetorListJSON>
}
