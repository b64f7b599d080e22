/*
 * Converts the detail-view layout tree into a DetailViewAppearance tree. Each layout node is
 * paired with the resource it references, and the mapper recurses through the node's children.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.extension.findResource
import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo
import li.yapp.sdk.features.valvilia.domain.entity.appearance.DetailViewAppearance

class DetailViewAppearanceMapper() {
    companion object {
        /**
         * Maps a subtree recursively. A node without a resource yields null, and mapNotNull then
         * drops it along with all its descendants, including descendants that do have resources.
         */
        private fun mapNode(
            node: AppearanceInfo.Node,
            resourceMap: Map<Int, AppearanceInfo.Resource>
        ): DetailViewAppearance? {
            val resource = node.findResource(resourceMap)
            if (resource == null) return null
            val children = node.children.mapNotNull {
                mapNode(it, resourceMap)
            }
            return DetailViewAppearance(resource = resource, children = children)
        }
    }

    fun mapToEntity(response: AppearanceInfo): DetailViewAppearance? {
        val resourceMap = response.resourceMap
        val node = response.layout.node

        val root = node.findResource(resourceMap)
        // Only the root's component name is checked, and children are accepted whatever their
        // names. A missing root, or one named anything other than DetailViewRoot, makes the whole
        // result null.
        if (root == null || root.componentName != "DetailViewRoot") return null

        val children = node.children.mapNotNull {
            mapNode(it, resourceMap)
        }

        return DetailViewAppearance(root, children)
    }
}
