package recording

import app.model2.KaraokeRecord

/** A record counts as a duet when it was sung with a partner: a completed duet (duetType 2) with its duetCreator. */
fun KaraokeRecord.isDuetRecord(): Boolean = duetType == 2 && duetCreator != null
