package li.yapp.sdk.features.healthcare.data.api
