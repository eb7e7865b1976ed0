// Stand-in for the NIM SDK's media.record.RecordType.
package com.netease.nimlib.sdk.media.record;

public enum RecordType {
    AAC
}
