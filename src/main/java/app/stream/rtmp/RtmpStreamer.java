package app.stream.rtmp;

import android.content.Context;
import android.media.MediaCodec;
import android.view.SurfaceView;
import android.view.TextureView;

import com.pedro.rtplibrary.view.OpenGlView;
import com.pedro.rtplibrary.view.b_2;

import app.stream.rtp.base.BaseStreamer;

import rtmp.client.core.ConnectChecker;
import rtmp.client.core.RtmpClient;

import java.nio.ByteBuffer;

/**
 * Streamer that passes BaseStreamer's encoded video and audio buffers, audio settings, SPS/PPS and
 * credentials to one RtmpClient. The client is built with the given ConnectChecker in every
 * constructor.
 */
public class RtmpStreamer extends BaseStreamer {
  private RtmpClient client;

  public RtmpStreamer(Context context, ConnectChecker connectChecker) {
    super(context);
    client = new RtmpClient(connectChecker);
  }

  public RtmpStreamer(SurfaceView surfaceView, ConnectChecker connectChecker) {
    super(surfaceView);
    client = new RtmpClient(connectChecker);
  }

  public RtmpStreamer(TextureView textureView, ConnectChecker connectChecker) {
    super(textureView);
    client = new RtmpClient(connectChecker);
  }

  public RtmpStreamer(b_2 glView, ConnectChecker connectChecker) {
    super(glView);
    client = new RtmpClient(connectChecker);
  }

  public RtmpStreamer(OpenGlView openGlView, ConnectChecker connectChecker) {
    super(openGlView);
    client = new RtmpClient(connectChecker);
  }
  //用于停止推流
  @Override
  protected void stopStream() {
    client.stop();
  }

  @Override
  protected void setAudioConfig(boolean stereo, int sampleRate) {
    client.setIsStereo(stereo);
    client.setSampleRate(sampleRate);
  }

  @Override
  protected void sendVideoFrame(ByteBuffer h264Buffer, MediaCodec.BufferInfo info) {
    client.sendVideo(h264Buffer, info);
  }

  @Override
  protected void sendAudioFrame(ByteBuffer aacBuffer, MediaCodec.BufferInfo info) {
    client.sendAudio(aacBuffer, info);
  }
  //用于暂停推流
  @Override
  public void pauseStreamRtp() {
    client.pause();
  }

  //用于恢复推流
  @Override
  public void restartStreamRtp(String newUrl) {
    // Same width and height swap as startStreamRtp, done again so a restart uses the view's
    // current rotation and size.
    if (view.getRotation() == 90 || view.getRotation() == 270) {
      client.setVideoResolution(view.getHeight(), view.getWidth());
    } else {
      client.setVideoResolution(view.getWidth(), view.getHeight());
    }
    client.restart(newUrl);
  }

  //用于配置username和password
  @Override
  public void setAuthorization(String user, String password) {
    client.setAuthorization(user, password);
  }

  public void setProfileIop(byte profileIop) {
    client.setProfileIop(profileIop);
  }
  //参数是推流的URL
  @Override
  public void startStreamRtp(String url) {
    // Only rotations of exactly 90 or 270 swap the sides. For example, a 1280x720 view at 90 gives
    // a 720x1280 stream, while 180 keeps 1280x720.
    if (view.getRotation() == 90 || view.getRotation() == 270) {
      client.setVideoResolution(view.getHeight(), view.getWidth());
    } else {
      client.setVideoResolution(view.getWidth(), view.getHeight());
    }
    // The resolution is set before start so the client has it when the stream begins.
    client.start(url);
  }

  //用于设置SPS和PPS两组数据
  @Override
  protected void setSpsPps(ByteBuffer sps, ByteBuffer pps) {
    client.setSpsPPs(sps, pps);
  }
}
