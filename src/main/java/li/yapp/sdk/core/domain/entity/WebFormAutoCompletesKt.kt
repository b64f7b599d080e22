package li.yapp.sdk.core.domain.entity
