/*
 * Coordinates playback across several media3 players that share one block, choosing which of them
 * play according to videoPlayType. Players register with addPlayer under a slot number and are
 * kept sorted by slot. removePlayer drops a player and stores its position so it can resume later.
 * Changing playWhenReady, adding a player while the active one is not ready, removing the active
 * player, and an end of playback seen by the listener all run updatePlayback. That method calls
 * configurePlayer to set the repeat mode, prepare or re-seek the player, and start it.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.util

import app.player.SoftPlayerHolder
import java.lang.ref.SoftReference
import java.util.WeakHashMap
import li.yapp.sdk.core.presentation.extension.DoOnPlaybackStateReadyDisposable
import li.yapp.sdk.core.presentation.extension.doOnPlaybackStateReady
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VideoAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.block.Block
import androidx.media3.common.Player

/**
 * 複数の動画プレイヤーを管理するクラス。
 */
class VideoPlayerMediator {
    /**
     * Only a real change runs updatePlayback. Setting false pauses every registered player, and
     * setting true starts players according to the current play type.
     */
    var playWhenReady = false
        set(value) {
            if (field != value) {
                field = value
                updatePlayback(playWhenReady = value)
            }
        }

    /**
     * addPlayer checks this to decide whether to attach the end listener, so players added before
     * a switch to PLAY_ONE_SEQUENTIAL get no listener.
     */
    var videoPlayType = VideoAItemAppearance.VideoPlayType.PLAY_ONE_ONCE

    /**
     * Kept sorted by slot; updatePlayback purges holders whose player is null before doing
     * anything else.
     */
    private val players = ArrayList<SoftPlayerHolder>()
    /**
     * Positions saved by removePlayer, keyed by slot; configurePlayer uses each one once.
     */
    private val savedPositions = HashMap<Int, Long>()
    /**
     * Pending play-after-ready callbacks per player, so a later configurePlayer or removePlayer
     * call can cancel an older one.
     */
    private val disposables = WeakHashMap<Player, DoOnPlaybackStateReadyDisposable>()
    /**
     * Player chosen by the PLAY_ONE types; once this is cleared or collected, get() returns null
     * and updatePlayback picks a new player.
     */
    private var activePlayer = SoftReference<Player?>(null)

    private val listener = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            // 4: STATE_ENDED
            if (state == 4) {
                // Re-running the play logic lets PLAY_ONE_SEQUENTIAL move on to the next slot.
                updatePlayback(playWhenReady)
            }
        }
    }

    /**
     * Only the first live player can start, and only if the predicate accepts it; that player then
     * becomes active. Every other player is paused, and so is the first one when it is rejected,
     * so a rejection leaves nothing playing.
     */
    private fun playFirstMatching(predicate: (Player) -> Boolean) {
        val currentPlayers = players.mapNotNull { it.player }
        currentPlayers.forEachIndexed { index, player ->
            if (index == 0 && predicate(player)) {
                configurePlayer(this, player)
                activePlayer = SoftReference(player)
            } else {
                player.playWhenReady = false
            }
        }
    }

    fun addPlayer(slot: Int, player: Player) {
        if (videoPlayType == VideoAItemAppearance.VideoPlayType.PLAY_ONE_SEQUENTIAL) {
            player.addListener(listener)
        }
        // Re-adding the same player replaces its old holder instead of duplicating it, possibly
        // under a new slot.
        players.removeIf { it.player == player }
        players.add(SoftPlayerHolder(slot, player))

        // 昇順でスロットを整列する
        if (players.size > 1) {
            // Example: slots 2, 0 and 1 added in that order end up as 0, 1, 2, which is the order
            // PLAY_ONE_SEQUENTIAL advances through.
            players.sortBy { it.slot }
        }

        // 現在のプレイヤーが再生準備完了(STATE_READY)でなければ再生状態を更新する
        if (activePlayer.get()?.playbackState != Player.STATE_READY) {
            updatePlayback(playWhenReady)
        }
    }

    private fun updatePlayback(playWhenReady: Boolean) {
        players.removeIf { it.player == null }
        if (!playWhenReady) {
            players.mapNotNull { it.player }.forEach {
                it.playWhenReady = false
            }
            return
        }
        when (videoPlayType) {
            VideoAItemAppearance.VideoPlayType.PLAY_ALL_ONCE -> {
                // Ended players are skipped, so each one plays only once.
                val playersToPlay = players.mapNotNull { it.player }.filter { it.playbackState != Player.STATE_ENDED }

                playersToPlay.forEach {
                    configurePlayer(this, it)
                }
            }
            VideoAItemAppearance.VideoPlayType.PLAY_ALL_REPEAT -> {
                val playersToPlay = players.mapNotNull { it.player }
                playersToPlay.forEach {
                    configurePlayer(this, it)
                }
            }
            VideoAItemAppearance.VideoPlayType.PLAY_ONE_SEQUENTIAL -> {
                val currentPlayer = activePlayer.get()
                if (currentPlayer != null) {
                    // 現在のプレイヤーが再生完了した場合に、次のプレイヤーを再生させる
                    if (currentPlayer.playbackState == Player.STATE_ENDED) {
                        val playerIndex = players.indexOfFirst { it.player == currentPlayer }
                        // Example: if the active player at index 1 of three ends, index 2 starts.
                        // At the last index getOrNull gives null, and the ended player stays
                        // active.
                        val nextSlot = players.getOrNull(playerIndex + 1)

                        nextSlot?.player?.let { player ->
                            currentPlayer.playWhenReady = false
                            activePlayer = SoftReference(player)
                            configurePlayer(this, player)
                        }
                    } else {
                        configurePlayer(this, currentPlayer)
                    }
                } else {
                    // 現在のプレイヤーがない場合
                    playFirstMatching { true }
                }
            }
            VideoAItemAppearance.VideoPlayType.PLAY_ONE_ONCE -> {
                val currentPlayer = activePlayer.get()
                if (currentPlayer != null && currentPlayer.playbackState == Player.STATE_READY) {
                    configurePlayer(this, currentPlayer)
                } else {
                    // An active player that is not ready is excluded; if it is still first in the
                    // list, nothing starts.
                    playFirstMatching { it != currentPlayer }
                }
            }
            VideoAItemAppearance.VideoPlayType.PLAY_ONE_REPEAT -> {
                val currentPlayer = activePlayer.get()
                if (currentPlayer != null) {
                    configurePlayer(this, currentPlayer)
                } else {
                    playFirstMatching { true }
                }
            }
        }
    }

    /**
     * プレイヤーのインスタンスを検索して保持しているプレイヤーを除外
     *
     */
    fun removePlayer(player: Player) {
        val holder =
            players.firstOrNull { it.player == player } ?: return // if removed earlier

        // Cancels any pending deferred start before the player is paused.
        val disposable = disposables.remove(player)
        disposable?.dispose()

        player.apply {
            // 再生位置を保存する
            if (playbackState == Player.STATE_READY) {
                // Only a ready player's position is kept; configurePlayer seeks to it the next
                // time this slot is configured.
                savedPositions[holder.slot] = currentPosition
            }
            playWhenReady = false
            removeListener(listener)
        }

        players.remove(holder)

        if (activePlayer.get() == player) {
            activePlayer.clear() // clears the reference only
            // Losing the active player lets updatePlayback choose another one.
            updatePlayback(playWhenReady)
        }
    }

    companion object {
        /**
         * ブロックごとにmediatorを保持
         */
        private val mediatorsByBlock = WeakHashMap<Block, VideoPlayerMediator>()

        /**
         * 指定されたブロックに関連付けられたmediatorを取得します。
         * ブロックに対応するmediatorがない場合、mediatorの新しいインスタンスを作成して返し、ブロックと関連付けます。
         */
        fun instanceForBlock(block: Block): VideoPlayerMediator {
            // `block` オブジェクトに対応するmediatorを取得 (またはnull)。
            var mediator = mediatorsByBlock[block]

            // mediatorが存在しない場合、新しいVideoPlayerMediatorインスタンスを作成。
            if (mediator == null) {
                mediator = VideoPlayerMediator()
                // `block`を新しいmediatorインスタンスと関連付ける。
                mediatorsByBlock[block] = mediator
            }
            return mediator
        }

        /**
         * プレイヤーの再生設定
         */
        private fun configurePlayer(mediator: VideoPlayerMediator, player: Player) {
            // 0: REPEAT_MODE_OFF, 1: REPEAT_MODE_ONE
            val repeatMode =
                when (mediator.videoPlayType) {
                    VideoAItemAppearance.VideoPlayType.PLAY_ALL_ONCE, VideoAItemAppearance.VideoPlayType.PLAY_ONE_SEQUENTIAL, VideoAItemAppearance.VideoPlayType.PLAY_ONE_ONCE -> 0
                    VideoAItemAppearance.VideoPlayType.PLAY_ALL_REPEAT, VideoAItemAppearance.VideoPlayType.PLAY_ONE_REPEAT -> 1
                }
            player.repeatMode = repeatMode
            // 1: STATE_IDLE, 4: STATE_ENDED
            if (player.playbackState == Player.STATE_IDLE) {
                player.prepare()
            } else if (player.playbackState == Player.STATE_ENDED) {
                player.seekTo(player.currentMediaItemIndex, -9223372036854775807L)
            }

            // 保存された再生位置を取得する
            val holder = mediator.players.firstOrNull { it.player == player }
            // Removing the entry makes a saved position one-shot. Without a saved position, start
            // holds the sentinel that skips the deferred seek.
            val start = holder?.slot?.let { mediator.savedPositions.remove(it) } ?: -9223372036854775807L

            // disposables is WeakHashMap
            val disposable = mediator.disposables.remove(player)
            disposable?.dispose() // cancel existing pending play if exists
            // With a saved position, both the seek and the start wait for the ready state; if
            // doOnPlaybackStateReady returns null, nothing is stored for later cancelling.
            if (start != -9223372036854775807L) {
                player.doOnPlaybackStateReady {
                    player.seekTo(start)
                    player.playWhenReady = true
                }?.apply { mediator.disposables[player] = this }
            } else {
                player.playWhenReady = true
            }
        }
    }
}
