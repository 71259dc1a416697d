package recording

import app.model2.KaraokeRecord

/** A record counts as a duet when its type or duetType is 2, as KaraokeRecord.correctDisplay reads it. */
fun KaraokeRecord.isDuetRecord(): Boolean = type == 2 || duetType == 2
