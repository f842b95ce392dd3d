/*
 * Selects which message DeleteFileTipsDialog shows when asking to confirm deletion.
 */
package com.meltanor.zsezhan.clean

enum class DeleteTipType {
    DEFAULT,
    APP,
    REPEAT,
}
