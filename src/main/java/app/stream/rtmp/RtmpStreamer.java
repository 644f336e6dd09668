/*
 * Adapts BaseStreamer's hooks to one SrsFlvMuxer. The base class supplies views, encoded buffers
 * and settings, and each override forwards them to the muxer held in client. Start and restart
 * first push the view's size to the muxer, and they swap width and height when the view is rotated
 * a quarter turn.
 */
package app.stream.rtmp;

import android.content.Context;
import android.media.MediaCodec;
import android.view.SurfaceView;
import android.view.TextureView;

import com.pedro.rtplibrary.view.OpenGlView;
import com.pedro.rtplibrary.view.LightOpenGlView;

import app.stream.rtp.base.BaseStreamer;

import net.ossrs.rtmp.ConnectCheckerRtmp;
import net.ossrs.rtmp.SrsFlvMuxer;

import java.nio.ByteBuffer;

/**
 * Streamer that passes BaseStreamer's encoded video and audio buffers, audio settings, SPS/PPS and
 * credentials to one SrsFlvMuxer. The client is built with the given ConnectCheckerRtmp in every
 * constructor.
 */
public class RtmpStreamer extends BaseStreamer {
  /**
   * Assigned in every constructor after super returns and not reassigned anywhere in this class,
   * so all hooks talk to the same muxer.
   */
  private SrsFlvMuxer client;

  public RtmpStreamer(Context context, ConnectCheckerRtmp connectChecker) {
    super(context);
    client = new SrsFlvMuxer(connectChecker);
  }

  public RtmpStreamer(SurfaceView surfaceView, ConnectCheckerRtmp connectChecker) {
    super(surfaceView);
    client = new SrsFlvMuxer(connectChecker);
  }

  public RtmpStreamer(TextureView textureView, ConnectCheckerRtmp connectChecker) {
    super(textureView);
    client = new SrsFlvMuxer(connectChecker);
  }

  public RtmpStreamer(LightOpenGlView glView, ConnectCheckerRtmp connectChecker) {
    super(glView);
    client = new SrsFlvMuxer(connectChecker);
  }

  public RtmpStreamer(OpenGlView openGlView, ConnectCheckerRtmp connectChecker) {
    super(openGlView);
    client = new SrsFlvMuxer(connectChecker);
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
    // Only an exact 90 or 270 swaps the sides: a 1280x720 view at 90 gives setVideoResolution(720,
    // 1280), while 0 or 180 keep 1280x720.
    if (view.getRotation() == 90 || view.getRotation() == 270) {
      client.setVideoResolution(view.getHeight(), view.getWidth());
    } else {
      client.setVideoResolution(view.getWidth(), view.getHeight());
    }
    // The resolution is pushed to the muxer before restart is called with the new URL.
    client.restart(newUrl);
  }

  //用于配置username和password
  @Override
  public void setAuthorization(String user, String password) {
    client.setAuthorization(user, password);
  }

  /**
   * Not an override: this is the only public setter here that BaseStreamer doesn't declare, and it
   * passes the byte unchanged to the muxer.
   */
  public void setProfileIop(byte profileIop) {
    client.setProfileIop(profileIop);
  }
  //参数是推流的URL
  @Override
  public void startStreamRtp(String url) {
    // Same rotation check as in restartStreamRtp; a change to one should be mirrored in the other
    // so that start and restart send matching sizes.
    if (view.getRotation() == 90 || view.getRotation() == 270) {
      client.setVideoResolution(view.getHeight(), view.getWidth());
    } else {
      client.setVideoResolution(view.getWidth(), view.getHeight());
    }
    client.start(url);
  }

  //用于设置SPS和PPS两组数据
  @Override
  protected void setSpsPps(ByteBuffer sps, ByteBuffer pps) {
    client.setSpsPPs(sps, pps);
  }
}
