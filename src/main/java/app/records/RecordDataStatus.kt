package app.records

import app.model2.KaraokeRecord

/** Where a record stands for its owner, in the order the record lists branch on. */
enum class RecordDataStatus {
    PROCESSING, PUBLIC_PENDING, PUBLIC_REJECTED, PRIVATE, FAILED, UNLISTED, HIDDEN, DELETED, EXPIRED, PUBLIC
}

/**
 * Read from the record's codes as the post list reads them: a record is ready once converted
 * (convertStatus 0) and approved (censorStatus 3); -3 is locked for review and 2 rejected. A ready
 * record is private (privacy 1), unlisted (3) or public.
 */
fun KaraokeRecord.toStatus(): RecordDataStatus = when {
    convertStatus != 0 -> RecordDataStatus.PROCESSING
    censorStatus == -3 -> RecordDataStatus.PUBLIC_PENDING
    censorStatus == 2 -> RecordDataStatus.PUBLIC_REJECTED
    censorStatus != 3 -> RecordDataStatus.PROCESSING
    privacy == 1 -> RecordDataStatus.PRIVATE
    privacy == 3 -> RecordDataStatus.UNLISTED
    else -> RecordDataStatus.PUBLIC
}

/** Whether others may still join this record as a half duet. */
fun KaraokeRecord.isHalfDuetAllowed(): Boolean = allowCreateHalfDuet
