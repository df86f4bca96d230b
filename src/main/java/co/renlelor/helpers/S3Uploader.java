/*
 * Uploads one file (a deposit receipt) to the app's S3 bucket with the AWS SDK, off the main
 * thread, and reports the file's public link or the failure to the listener on the main thread.
 * The bucket and keys are in BuildConfig; S3_ENDPOINT points at the storage service.
 */
package co.renlelor.helpers;

import android.os.AsyncTask;
import android.util.Log;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.PutObjectRequest;

import java.io.ByteArrayInputStream;

import co.renlelor.renlelorStar.BuildConfig;

public class S3Uploader extends AsyncTask<Void, Void, String> {

    private static final String TAG = "S3Uploader";

    private final byte[] data;
    private final String fileName;
    private final String contentType;
    private final FileUploadListener listener;

    public S3Uploader(byte[] data, String fileName, String contentType, FileUploadListener listener) {
        this.data = data;
        this.fileName = fileName;
        this.contentType = contentType;
        this.listener = listener;
    }

    @Override
    protected String doInBackground(Void... voids) {
        try {
            AmazonS3Client s3 = new AmazonS3Client(
                    new BasicAWSCredentials(BuildConfig.S3_ACCESS_KEY, BuildConfig.S3_SECRET_KEY));
            s3.setEndpoint(BuildConfig.S3_ENDPOINT);
            s3.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
            ObjectMetadata metadata = new ObjectMetadata();
            metadata.setContentType(contentType);
            metadata.setContentLength(data.length);
            s3.putObject(new PutObjectRequest(BuildConfig.S3_BUCKET, fileName,
                    new ByteArrayInputStream(data), metadata)
                    .withCannedAcl(CannedAccessControlList.PublicRead));
            return s3.getResourceUrl(BuildConfig.S3_BUCKET, fileName);
        } catch (Exception e) {
            Log.w(TAG, "upload failed: " + fileName, e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(String link) {
        if (link != null) {
            listener.onFileUploaded(link);
        } else {
            listener.onFileUploadFailed();
        }
    }

    public interface FileUploadListener {
        void onFileUploaded(String link);

        void onFileUploadFailed();
    }
}
