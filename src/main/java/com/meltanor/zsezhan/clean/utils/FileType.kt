/*
 * Selects the MediaStore table getFilesUri queries.
 */
package com.meltanor.zsezhan.clean.utils

/**
 * The MediaStore table a file is looked up in.
 */
enum class FileType {
    IMAGE,
    VIDEO,
    AUDIO,
}
