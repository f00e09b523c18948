/*
 * Request body wrapper that passes content type and length through from the wrapped body and
 * reports upload progress. writeTo sends the body's bytes through a counting sink that calls
 * loading after each write.
 */
package com.torremex.weking.baselibrary.net.StringFactory;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * 包装请求体，写出时回报上传进度
 */
public abstract class CmlRequestBody extends RequestBody {
    private final RequestBody body;

    public CmlRequestBody(RequestBody body) {
        this.body = body;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // max comes from the wrapped body; if that length is unknown (-1), current never equals
        // max, so end is never true.
        long max = contentLength();
        BufferedSink countingSink = Okio.buffer(new ForwardingSink(sink) {
            private long current;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                current += byteCount;
                loading(current, max, current == max);
            }
        });
        body.writeTo(countingSink);
        // The flush is needed because the buffered sink still holds the last bytes; without it,
        // they and their final progress report would not reach sink.
        countingSink.flush();
    }

    /**
     * @param current 已写出的字节数
     * @param max     总字节数
     * @param end     是否最后一次回报
     */
    public abstract void loading(long current, long max, boolean end);
}
