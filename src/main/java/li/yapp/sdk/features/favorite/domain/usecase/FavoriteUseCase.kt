/*
 * Passes favorite calls to the repository, mapping one boolean to an add or a delete for the id
 * and forwarding id and layout reads unchanged.
 */
package li.yapp.sdk.features.favorite.domain.usecase

import li.yapp.sdk.features.favorite.data.YLFavoriteRepository

class FavoriteUseCase(private val repository: YLFavoriteRepository) {

    suspend fun setFavorite(id: String, isFavorite: Boolean) =
        if (isFavorite) {
            repository.addFavorite(id)
        } else {
            repository.deleteFavorite(id)
        }

    suspend fun getFavoriteIds() = repository.getFavoriteIds()

    suspend fun getFavoriteLayout(url: String) = repository.getFavoriteLayout(url)
}
