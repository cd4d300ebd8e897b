package com.gardenia.launcher.service.nfc

import android.content.Context
import android.nfc.NfcAdapter
import com.gardenia.launcher.service.UnlockHandOff

/** NFC hardware checks, tag UIDs as hex, and the gate's hand-off to [NfcUnlockActivity]. */
object NfcUnlock : UnlockHandOff() {
    /** Extra read by [NfcUnlockActivity]: [MODE_REGISTER] registers a tag, anything else unlocks. */
    const val EXTRA_MODE = "com.gardenia.launcher.nfc.MODE"
    const val MODE_REGISTER = "register"

    fun hasHardware(context: Context): Boolean = NfcAdapter.getDefaultAdapter(context) != null

    /** Present and switched on. */
    fun isUsable(context: Context): Boolean = NfcAdapter.getDefaultAdapter(context)?.isEnabled == true

    fun formatByte(byte: Byte): String = "%02X".format(byte)

    /** The UID as upper-case hex, e.g. "04A1B2C3". */
    fun uidHex(uid: ByteArray): String = uid.joinToString("") { formatByte(it) }

    /** ISO/IEC 14443-3: a 4-byte UID starting with 0x08 is random, new at every read. */
    fun isRandomUid(uid: ByteArray): Boolean = uid.size == 4 && uid[0] == 0x08.toByte()
}
