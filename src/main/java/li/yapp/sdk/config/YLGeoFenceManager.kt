/*
 * Replaces the device's registered geofences with those described by a list of notification items.
 * connectGeoFence first removes the ids kept in memory from the last call and the ids persisted
 * through YLDefaultManager. Then, if fine location permission is granted, it builds a circular
 * geofence for each GEO_FENCE item and registers them with a broadcast PendingIntent to
 * YLGeoFenceBroadcastReceiver. Keeping ids both in memory and in persisted storage lets a later
 * call, even in a new process, clear what this one registered.
 */
package li.yapp.sdk.config

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import li.yapp.sdk.R
import li.yapp.sdk.core.receiver.YLGeoFenceBroadcastReceiver
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.notification.domain.entity.NotificationItem

class YLGeoFenceManager {

    /**
     * Ids recorded by the last call. With permission granted it holds every item id, not only
     * geofence ones, and it is emptied before each rebuild.
     */
    private val geofenceIds = mutableListOf<String>()

    /**
     *  前回ジオフェンスの解除と共に、リモート通知上で設定されたジオフェンスデータのリスナーを追加
     */
    fun connectGeoFence(context: Context, notificationItems: List<NotificationItem>) {

        // 以前の geofence をリセット
        val geofencingClient = LocationServices.getGeofencingClient(context)
        if (geofenceIds.isNotEmpty()) {
            geofencingClient.removeGeofences(geofenceIds)
        }

        val previousGeofenceIds = YLDefaultManager.getInstance(context).geofenceIds
        if (previousGeofenceIds.isNotEmpty()) {
            geofencingClient.removeGeofences(previousGeofenceIds)
        }

        // 新しく geofence をセット
        geofenceIds.clear()
        // An empty list stops here after the removals, leaving nothing registered, and the
        // persisted ids are not rewritten.
        if (notificationItems.isEmpty()) return

        val geofenceBuilder = ArrayList<Geofence>()
        // Without fine location permission nothing is registered, and the persisted ids keep their
        // previous value.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            for (item in notificationItems) {
                this.geofenceIds.add(item.id)
                if (item.type == NotificationItem.Type.GEO_FENCE) {

                    // geo:緯度,経度;u=半径 形式で保存されている
                    val latLong = item.geoPushRegion.split("geo:").dropLastWhile { it.isEmpty() }
                    // For "geo:35.6,139.7;u=100", the first split gives ["", "35.6,139.7;u=100"]
                    // and this one gives ["35.6,139.7", "100"], so latitude is 35.6, longitude is
                    // 139.7 and radius is 100. A string lacking either marker throws on the index
                    // access.
                    val latLongSr = latLong[1].split(";u=").dropLastWhile { it.isEmpty() }
                    val latitudeLongitude = latLongSr[0].split(",").dropLastWhile { it.isEmpty() }
                    val radius = latLongSr[1].toFloat()
                    val notificationResponsiveness = context.resources.getInteger(R.integer.geofence_notification_responsiveness)

                    // ID に "2" を含む場合は退出時、それ以外は進入時に通知する
                    var transitionsFlag = 0
                    if (item.id.contains("2")) {
                        transitionsFlag = transitionsFlag or Geofence.GEOFENCE_TRANSITION_EXIT
                    } else {
                        transitionsFlag = transitionsFlag or Geofence.GEOFENCE_TRANSITION_ENTER
                    }

                    val latitude = latitudeLongitude[0].toDouble()
                    val longitude = latitudeLongitude[1].toDouble()

                    // 緯度・経度・半径・遷移種別・通知間隔の検証は Builder が行う
                    val geofence = Geofence.Builder()
                        .setRequestId(item.id)
                        .setCircularRegion(latitude, longitude, radius)
                        .setTransitionTypes(transitionsFlag)
                        .setExpirationDuration(Geofence.NEVER_EXPIRE)
                        .setNotificationResponsiveness(notificationResponsiveness)
                        .build()
                    geofenceBuilder.add(geofence)
                }
            }

            // ジオフェンス追加前にIDを保存
            YLDefaultManager.getInstance(context).geofenceIds = geofenceIds

            if (geofenceBuilder.isNotEmpty()) {
                // ジオフェンスのイベントがあった際の挙動
                val intent = Intent(context, YLGeoFenceBroadcastReceiver::class.java)
                val gson = YLGsonUtil.gson()
                // The extra holds all notification items as JSON under "entries", including items
                // that are not geofences.
                intent.putExtra("entries", gson.toJson(notificationItems))

                // Request code 0 combined with FLAG_UPDATE_CURRENT reuses one PendingIntent across
                // calls and replaces its extras with the latest items.
                val pendingIntent =
                    PendingIntent.getBroadcast(
                        context,
                        0,
                        intent,
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                            // Android 12 and later require an explicit mutability flag, and it
                            // must be mutable so location services can add the geofencing event
                            // data to the intent.
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                        } else{
                            PendingIntent.FLAG_UPDATE_CURRENT
                        }
                    )

                val geofencingRequest = GeofencingRequest.Builder()
                    .addGeofences(geofenceBuilder)
                    .build()
                val client = LocationServices.getGeofencingClient(context)
                // The returned Task is not awaited, and the ids were saved before this call
                // whatever its outcome.
                client.addGeofences(geofencingRequest, pendingIntent)
            }
        }
    }

    companion object
}
