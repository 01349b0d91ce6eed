/*
 * Replacement of the Matisse media picker (not served by the registry): the picker screen.
 * A grid of the device's images and videos of the chosen types (newest first). A tap picks or
 * drops an item, within maxSelectable and the filters; "apply" returns the picked items' uris and
 * paths. With capture on, the camera button takes a photo through the CaptureStrategy's
 * FileProvider and returns it.
 */
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MatisseActivity extends Activity {
    private static final int REQUEST_CODE_CAPTURE = 24;

    private final List<Item> mItems = new ArrayList<>();
    private final List<Item> mSelected = new ArrayList<>();
    private SelectionSpec mSpec;
    private Button mApply;
    private CheckBox mOriginal;
    private BaseAdapter mAdapter;
    private Uri mCaptureUri;
    private String mCapturePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSpec = SelectionSpec.getInstance();
        setRequestedOrientation(mSpec.orientation);
        loadItems();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        final int cell = mSpec.gridExpectedSize > 0 ? mSpec.gridExpectedSize
                : (int) (100 * getResources().getDisplayMetrics().density);
        GridView grid = new GridView(this);
        grid.setColumnWidth(cell);
        grid.setNumColumns(GridView.AUTO_FIT);
        grid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        mAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return mItems.size();
            }

            @Override
            public Object getItem(int position) {
                return mItems.get(position);
            }

            @Override
            public long getItemId(int position) {
                return mItems.get(position).id;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                FrameLayout frame = new FrameLayout(MatisseActivity.this);
                frame.setLayoutParams(new AbsListView.LayoutParams(cell, cell));
                ImageView image = new ImageView(MatisseActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                frame.addView(image, new FrameLayout.LayoutParams(cell, cell));
                Item item = mItems.get(position);
                int size = (int) (cell * mSpec.thumbnailScale);
                if (mSpec.imageEngine == null) {
                    image.setImageURI(item.uri);
                } else if (item.isGif()) {
                    mSpec.imageEngine.loadGifThumbnail(MatisseActivity.this, size, new ColorDrawable(Color.LTGRAY), image, item.uri);
                } else {
                    mSpec.imageEngine.loadThumbnail(MatisseActivity.this, size, new ColorDrawable(Color.LTGRAY), image, item.uri);
                }
                int index = mSelected.indexOf(item);
                if (index >= 0) {
                    TextView mark = new TextView(MatisseActivity.this);
                    mark.setText(mSpec.countable ? String.valueOf(index + 1) : "✓");
                    mark.setTextColor(Color.WHITE);
                    mark.setBackgroundColor(0xFF1E88E5);
                    mark.setGravity(Gravity.CENTER);
                    int markSize = cell / 4;
                    frame.addView(mark, new FrameLayout.LayoutParams(markSize, markSize, Gravity.TOP | Gravity.END));
                }
                if (item.isVideo()) {
                    TextView duration = new TextView(MatisseActivity.this);
                    duration.setText(item.duration / 1000 + "s");
                    duration.setTextColor(Color.WHITE);
                    frame.addView(duration, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
                }
                return frame;
            }
        };
        grid.setAdapter(mAdapter);
        grid.setOnItemClickListener((parent, view, position, id) -> toggle(mItems.get(position)));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.WHITE);
        if (mSpec.capture && mSpec.captureStrategy != null) {
            Button camera = new Button(this);
            camera.setText("拍照");
            camera.setOnClickListener(v -> capture());
            bar.addView(camera);
        }
        mOriginal = new CheckBox(this);
        mOriginal.setText("原图");
        mOriginal.setVisibility(mSpec.originalable ? View.VISIBLE : View.GONE);
        mOriginal.setOnCheckedChangeListener((button, checked) -> {
            if (checked && tooLargeForOriginal() > 0) {
                Toast.makeText(this, "有" + tooLargeForOriginal() + "张图片超过" + mSpec.originalMaxSize + "M", Toast.LENGTH_SHORT).show();
                button.setChecked(false);
                return;
            }
            if (mSpec.onCheckedListener != null) mSpec.onCheckedListener.onCheck(checked);
        });
        bar.addView(mOriginal, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mApply = new Button(this);
        mApply.setOnClickListener(v -> finishWith(mSelected));
        bar.addView(mApply);
        root.addView(bar);
        setContentView(root);
        updateApply();
    }

    private void loadItems() {
        StringBuilder selection = new StringBuilder();
        List<String> args = new ArrayList<>();
        for (MimeType type : mSpec.mimeTypeSet) {
            selection.append(selection.length() == 0 ? "" : " OR ").append(MediaStore.Files.FileColumns.MIME_TYPE).append("=?");
            args.add(type.toString());
        }
        String[] projection = {MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.SIZE, "duration", MediaStore.Files.FileColumns.DATA};
        Uri query = MediaStore.Files.getContentUri("external");
        try (Cursor cursor = getContentResolver().query(query, projection, selection.toString(),
                args.toArray(new String[0]), MediaStore.Files.FileColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                long id = cursor.getLong(0);
                String mime = cursor.getString(1);
                Uri uri = MimeType.isVideo(mime) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                mItems.add(new Item(id, mime, Uri.withAppendedPath(uri, String.valueOf(id)), cursor.getLong(2),
                        cursor.getLong(3), cursor.getString(4)));
            }
        } catch (RuntimeException e) {
            Toast.makeText(this, "无法读取相册", Toast.LENGTH_SHORT).show();
        }
    }

    private void toggle(Item item) {
        if (mSelected.remove(item)) {
            changed();
            return;
        }
        if (mSelected.size() >= mSpec.maxSelectable) {
            Toast.makeText(this, "最多只能选择" + mSpec.maxSelectable + "个文件", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mSpec.mediaTypeExclusive && !mSelected.isEmpty() && mSelected.get(0).isVideo() != item.isVideo()) {
            Toast.makeText(this, "不能同时选择图片和视频", Toast.LENGTH_SHORT).show();
            return;
        }
        for (Filter filter : mSpec.filters) {
            IncapableCause cause = filter.filter(this, item);
            if (cause != null) {
                IncapableCause.handleCause(this, cause);
                return;
            }
        }
        mSelected.add(item);
        changed();
    }

    private void changed() {
        mAdapter.notifyDataSetChanged();
        updateApply();
        if (mSpec.onSelectedListener != null) {
            List<Uri> uris = new ArrayList<>();
            List<String> paths = new ArrayList<>();
            for (Item item : mSelected) {
                uris.add(item.uri);
                paths.add(item.path);
            }
            mSpec.onSelectedListener.onSelected(uris, paths);
        }
    }

    private void updateApply() {
        mApply.setText(mSelected.isEmpty() ? "使用" : "使用(" + mSelected.size() + ")");
        mApply.setEnabled(!mSelected.isEmpty());
    }

    private int tooLargeForOriginal() {
        int count = 0;
        for (Item item : mSelected) {
            if (item.isImage() && item.size > mSpec.originalMaxSize * 1024L * 1024L) count++;
        }
        return count;
    }

    private void finishWith(List<Item> items) {
        ArrayList<Uri> uris = new ArrayList<>();
        ArrayList<String> paths = new ArrayList<>();
        for (Item item : items) {
            uris.add(item.uri);
            paths.add(item.path);
        }
        Intent result = new Intent();
        result.putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, uris);
        result.putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths);
        result.putExtra(Matisse.EXTRA_RESULT_ORIGINAL_ENABLE, mOriginal.isChecked());
        setResult(RESULT_OK, result);
        finish();
    }

    private void capture() {
        File dir = mSpec.captureStrategy.isPublic
                ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                : getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) return;
        dir.mkdirs();
        File file = new File(dir, "JPEG_" + System.currentTimeMillis() + ".jpg");
        mCapturePath = file.getAbsolutePath();
        mCaptureUri = FileProvider.getUriForFile(this, mSpec.captureStrategy.authority, file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mCaptureUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CODE_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CAPTURE && resultCode == RESULT_OK && mCaptureUri != null) {
            List<Item> taken = new ArrayList<>();
            taken.add(new Item(-1, MimeType.JPEG.toString(), mCaptureUri, new File(mCapturePath).length(), 0, mCapturePath));
            finishWith(taken);
        }
    }
}
