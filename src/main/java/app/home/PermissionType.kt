package app.home

/** The runtime permissions that get a rationale screen (RequestHelper.permissionTypeName: 1, 2). */
enum class PermissionType { CAMERA, PUSH_NOTIFICATIONS }
