package com.galvera.android.component.sms.report.ui.activity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Splits a file into chunks of up to 1 MB held in memory and posts each chunk to one URL from a
 * four-thread pool.
 */
public class FileUploader {
    private static final int CHUNK_SIZE = 1024 * 1024; // 1MB
    private String uploadUrl;
    private OkHttpClient client;

    public FileUploader(String uploadUrl) {
        this.uploadUrl = uploadUrl;
        this.client = new OkHttpClient();
    }

    public void uploadFile(File file) {
        try {
            // The whole file is read before any upload starts, so all chunks sit in memory at
            // once. A 5 MB file gives five arrays.
            List<byte[]> chunks = splitFile(file);
            ExecutorService executor = Executors.newFixedThreadPool(4);

            // An empty file yields no chunks, so no request is sent.
            for (int i = 0; i < chunks.size(); i++) {
                final int chunkIndex = i;
                executor.submit(new Runnable() {
                    @Override
                    public void run() {
                        uploadChunk(chunks.get(chunkIndex), chunkIndex, chunks.size());
                    }
                });
            }

            // shutdown lets queued chunks run but does not wait, so this method returns before the
            // uploads finish.
            executor.shutdown();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private List<byte[]> splitFile(File file) throws IOException {
        List<byte[]> chunks = new ArrayList<>();
        byte[] buffer = new byte[CHUNK_SIZE];
        int bytesRead;

        try (FileInputStream fis = new FileInputStream(file)) {
            while ((bytesRead = fis.read(buffer)) != -1) {
                // read may fill less than the buffer, so each chunk is copied at the length
                // actually read.
                byte[] chunk = new byte[bytesRead];
                System.arraycopy(buffer, 0, chunk, 0, bytesRead);
                chunks.add(chunk);
            }
        }

        return chunks;
    }

    private void uploadChunk(byte[] chunk, int chunkIndex, int totalChunks) {
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), chunk);
        // The header for chunk 2 reads "bytes 2097152-3145727/" followed by totalChunks times
        // 1048576.
        Request request = new Request.Builder()
                .url(uploadUrl)
                .post(body)
                .addHeader("Content-Range", "bytes " + (chunkIndex * CHUNK_SIZE) + "-" + ((chunkIndex + 1) * CHUNK_SIZE - 1) + "/" + fileSize(chunkIndex, totalChunks))
                .build();

        // The call is asynchronous. Results are only printed and never reported back to the
        // caller.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                System.out.println("Upload failed for chunk " + chunkIndex);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    System.out.println("Chunk " + chunkIndex + " uploaded successfully");
                } else {
                    System.out.println("Upload failed for chunk " + chunkIndex + " with response: " + response.code());
                }
            }
        });
    }

    public static void main(String[] args) {
        FileUploader uploader = new FileUploader("https://your-server.com/upload");
        uploader.uploadFile(new File("path/to/your/large/file"));
    }

    private long fileSize(int chunkIndex, int totalChunks) {
        return totalChunks * (long) CHUNK_SIZE;
    }
}
