// Stand-in for the platform's MP4 muxer (MediaMuxer writes its file natively; Robolectric's writes the samples with no container), as a Robolectric shadow over Robolectric's: the tracks and samples it gets are kept, and on stop mp4parser's muxer writes them as an MP4 file. A track's sample entry carries its type, size or rate, and no codec configuration; an audio sample (16-bit PCM, as Robolectric's codec passes it on) lasts as long as its bytes play.
package android.media;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.mp4parser.boxes.iso14496.part12.SampleTableBox;
import org.mp4parser.boxes.iso14496.part12.SampleToChunkBox;
import org.mp4parser.boxes.sampleentry.AudioSampleEntry;
import org.mp4parser.boxes.sampleentry.SampleEntry;
import org.mp4parser.boxes.sampleentry.VisualSampleEntry;
import org.mp4parser.muxer.AbstractTrack;
import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.Sample;
import org.mp4parser.muxer.SampleImpl;
import org.mp4parser.muxer.Track;
import org.mp4parser.muxer.TrackMetaData;
import org.mp4parser.muxer.builder.DefaultMp4Builder;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMuxer;

@Implements(MediaMuxer.class)
public class ShadowMp4MediaMuxer extends ShadowMediaMuxer {
    /** Per muxer: the file it writes, and its tracks. */
    private static final Map<Long, FileDescriptor> files = new ConcurrentHashMap<>();
    private static final Map<Long, List<SampleTrack>> tracks = new ConcurrentHashMap<>();

    @Implementation
    protected static long nativeSetup(FileDescriptor fd, int format) throws IOException {
        long muxer = ShadowMediaMuxer.nativeSetup(fd, format);
        files.put(muxer, fd);
        tracks.put(muxer, Collections.synchronizedList(new ArrayList<>()));
        return muxer;
    }

    @Implementation
    protected static int nativeAddTrack(long muxer, String[] keys, Object[] values) {
        Map<String, Object> format = new HashMap<>();
        for (int i = 0; i < keys.length; i++) {
            format.put(keys[i], values[i]);
        }
        tracks.get(muxer).add(new SampleTrack(format));
        return ShadowMediaMuxer.nativeAddTrack(muxer, keys, values);
    }

    @Implementation
    protected static void nativeWriteSampleData(long muxer, int trackIndex, ByteBuffer buffer, int offset, int size, long presentationTimeUs, int flags) {
        ByteBuffer data = ByteBuffer.allocate(size);
        data.put(buffer.duplicate().position(offset).limit(offset + size)).flip();
        tracks.get(muxer).get(trackIndex).add(data, presentationTimeUs);
    }

    @Implementation
    protected static void nativeStop(long muxer) {
        Movie movie = new Movie();
        tracks.remove(muxer).forEach(movie::addTrack);
        try {
            new EmptyTrackMp4Builder().build(movie).writeContainer(new FileOutputStream(files.remove(muxer)).getChannel());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ShadowMediaMuxer.nativeStop(muxer);
    }

    /** mp4parser's builder, which also writes a track with no sample (a blank video): its sample-to-chunk table is empty. */
    private static final class EmptyTrackMp4Builder extends DefaultMp4Builder {
        @Override
        protected void createStsc(Track track, Map<Track, int[]> chunks, SampleTableBox stbl) {
            if (track.getSamples().isEmpty()) {
                stbl.addBox(new SampleToChunkBox());
            } else {
                super.createStsc(track, chunks, stbl);
            }
        }
    }

    /** One track: its sample entry, and its samples with their times in microseconds. */
    private static final class SampleTrack extends AbstractTrack {
        private final TrackMetaData metaData = new TrackMetaData();
        private final SampleEntry entry;
        private final String handler;
        private final List<Sample> samples = new ArrayList<>();
        private final List<Long> times = new ArrayList<>();
        /** The bytes of one audio frame (0 for video, whose samples last until the next). */
        private final int frameBytes;

        SampleTrack(Map<String, Object> format) {
            super("track");
            metaData.setTimescale(1_000_000);
            if (((String) format.get(MediaFormat.KEY_MIME)).startsWith("audio/")) {
                frameBytes = (Integer) format.get(MediaFormat.KEY_CHANNEL_COUNT) * 2;
                metaData.setTimescale((Integer) format.get(MediaFormat.KEY_SAMPLE_RATE));
                AudioSampleEntry audio = new AudioSampleEntry("mp4a");
                audio.setChannelCount((Integer) format.get(MediaFormat.KEY_CHANNEL_COUNT));
                audio.setSampleRate((Integer) format.get(MediaFormat.KEY_SAMPLE_RATE));
                audio.setSampleSize(16);
                entry = audio;
                handler = "soun";
            } else {
                frameBytes = 0;
                VisualSampleEntry video = new VisualSampleEntry("avc1");
                video.setWidth((Integer) format.get(MediaFormat.KEY_WIDTH));
                video.setHeight((Integer) format.get(MediaFormat.KEY_HEIGHT));
                metaData.setWidth(video.getWidth());
                metaData.setHeight(video.getHeight());
                entry = video;
                handler = "vide";
            }
            entry.setDataReferenceIndex(1);
        }

        /** The durations worked out last (mp4parser asks for them once a chunk), until a sample comes. */
        private long[] durations;

        synchronized void add(ByteBuffer data, long timeUs) {
            samples.add(new SampleImpl(data, entry));
            times.add(timeUs);
            durations = null;
        }

        @Override
        public List<SampleEntry> getSampleEntries() {
            return Collections.singletonList(entry);
        }

        /** An audio sample lasts as many frames as it holds; a video sample until the next one, the last as long as the one before it. */
        @Override
        public synchronized long[] getSampleDurations() {
            if (durations != null) {
                return durations;
            }
            durations = new long[times.size()];
            if (frameBytes > 0) {
                for (int i = 0; i < durations.length; i++) {
                    durations[i] = samples.get(i).getSize() / frameBytes;
                }
                return durations;
            }
            for (int i = 1; i < durations.length; i++) {
                durations[i - 1] = times.get(i) - times.get(i - 1);
            }
            if (durations.length > 1) {
                durations[durations.length - 1] = durations[durations.length - 2];
            }
            return durations;
        }

        @Override
        public TrackMetaData getTrackMetaData() {
            return metaData;
        }

        @Override
        public String getHandler() {
            return handler;
        }

        @Override
        public List<Sample> getSamples() {
            return samples;
        }

        @Override
        public void close() {
        }
    }
}
