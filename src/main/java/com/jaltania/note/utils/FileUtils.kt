package com.jaltania.note.utils

/**
 * Only the type of NoteFragment's unused mFileUtils field.
 */
class FileUtils
