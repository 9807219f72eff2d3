/*
 * Wraps a native media player that lives in shared libraries loaded once per process by the static
 * block. Almost every instance method forwards to a native method, passing the handle
 * mNativePlayerPara first, and returns or converts the native result. Native code reports back
 * through two static callbacks. postEventFromNative queues events on a Handler, so the event
 * listener runs on a looper thread, while postLogFromNative calls the log listener right away on
 * the calling thread. Construct first, attach a surface and data source, then play; release comes
 * last and makes the spectrum getters return -1. videoSizeChanged resizes the attached SurfaceView
 * to keep the video's aspect ratio.
 */
package com.jaltabex.media.player;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

public class ZMMediaPlayer implements PlayerControl {
	private static final String	TAG	= "ZMMediaPlayer";

	/**
	 * define the different notify level
	 */
	public static final int		ZMNotifyInfo		= 0;
	public static final int		ZMNotifyError		= 1;
	public static final int		ZMNotifyWarning		= 2;
	public static final int		ZMNotifyDebug		= 3;
	public static final int		ZMNotifyValue		= 4;

	/**
	 * define for the different video corner
	 */
	public static final int		VIDEOCORN_LeftTop		= 1;
	public static final int		VIDEOCORN_LeftBottom	= 2;
	public static final int		VIDEOCORN_RightTop		= 4;
	public static final int		VIDEOCORN_RightBottom	= 8;

	/**
	 * context flags
	 */
	public static final int		EContextUnMute		= 16;
	public static final int		EContextNoLoop		= 32;
	public static final int		EContextNoFitWindow	= 64;

	/**
	 * decoder types
	 */
	public static final int		EDECODER_DEFAULT	= 0;
	public static final int		EDECODER_SOFT		= 1;

	/**
	 * The open values are separate bits; OPEN_DEFAULT is zero, meaning no bit is set.
	 */
	public static final int		OPEN_DEFAULT		= 0x0;
	public static final int		OPEN_BUFFER			= 0x1;
	public static final int		OPEN_PRE_LOADING	= 0x2;
	public static final int		OPEN_PRE_LOADED		= 0x4;

	public static final int		MAX_SAMPLE_NUM		= 1024;
	public static final int		MIN_SAMPLE_NUM		= 256;
	/**
	 * Volume floor used by setVolume: a gain of 1.0 maps to 0 and a gain of 0.0 maps to -990.
	 */
	private static final int	MIN_HARDWARE_VOLUME	= -990;
	/**
	 * Scales the native integer percentage to a fraction in getBufferPercent, e.g. 75 becomes
	 * 0.75.
	 */
	private static final float	PERCENT				= 0.01f;

	/**
	 * Seek to specified position,maybe key-frame
	 */
	public static final int		SEEK_FAST			= 0;
	/**
	 * Seek to specified position correctly
	 */
	public static final int		SEEK_CORRECT		= 1;

	/**
	 * define the operation id
	 */
	public static final int		MEDIA_NOP				= 0;
	public static final int		MEDIA_PREPARE			= 1;
	public static final int		MEDIA_PLAY				= 2;
	public static final int		MEDIA_COMPLETE			= 3;
	public static final int		MEDIA_PAUSE				= 4;
	public static final int		MEDIA_CLOSE				= 5;
	public static final int		MEDIA_EXCEPTION			= 6;
	public static final int		MEDIA_UPDATE_DURATION	= 7;

	/**
	 * define the operation id generated from native library
	 */
	public static final int		MEDIA_SEEK_COMPLETED		= 11;
	public static final int		MEDIA_AUDIOFORMAT_CHANGED	= 12;
	public static final int		MEDIA_VIDEOFORMAT_CHANGED	= 13;
	public static final int		MEDIA_AUDIOFORMAT_UNSUPPORT	= 14;
	public static final int		MEDIA_VIDEOFORMAT_UNSUPPORT	= 15;
	public static final int		MEDIA_BUFFERING_START		= 16;
	public static final int		MEDIA_BUFFERING_DONE		= 17;

	public static final int		MEDIA_DNS_DONE					= 18;
	public static final int		MEDIA_CONNECT_DONE				= 19;
	public static final int		MEDIA_HTTP_HEADER_RECEIVED		= 20;
	public static final int		MEDIA_START_RECEIVE_DATA		= 21;
	public static final int		MEDIA_PREFETCH_COMPLETED		= 22;
	public static final int		MEDIA_CACHE_COMPLETED			= 23;
	public static final int		MEDIA_START_OPEN				= 24;
	public static final int		MEDIA_START_FIRST_FRAME			= 25;
	public static final int		MEDIA_BUFFER_UPDATE				= 26;
	public static final int		MEDIA_BIBDWUDTH_UPDATE			= 27;

	public static final int		MEDIA_CONTEXT_START		= 150;
	public static final int		MEDIA_CONTEXT_FIRSTFRAME= 151;
	public static final int		MEDIA_CONTEXT_STOP		= 152;
	public static final int		MEDIA_CONTEXT_EOS		= 153;
	public static final int		MEDIA_CONTEXT_ARRIVED	= 154;
	public static final int		MEDIA_CONTEXT_ERROR		= 160;

	public static final int		VIDEO_QUALITY_SWITCH_START = 50;
	public static final int		VIDEO_QUALITY_SWITCH_SUCCESS = 51;
	public static final int		VIDEO_QUALITY_SWITCH_FAILED	 = 52;
	

	/**
	 * Status of the mediaplayer
	 */
	public static final int		MEDIASTATUS_STARTING	= 1;
	public static final int		MEDIASTATUS_PLAYING		= 2;
	public static final int		MEDIASTATUS_PAUSED		= 3;
	public static final int		MEDIASTATUS_STOPPED		= 4;
	public static final int		MEDIASTATUS_PREPARED	= 5;
	
	
	/**
	 * Fixed string returned by GetSdkVersion.
	 */
	private static String sdkVersion = "1.0.0.1";
    /**
     * Set to 1 when any library fails to load; read by isAvailable and by the constructor to skip
     * nativeSetup.
     */
    private static int mLoadSoError = 0;
	
	static {

		mLoadSoError = 0;
		// Libraries load in this order; an UnsatisfiedLinkError from one skips every library after
		// it.
		try {
			System.loadLibrary("osal");
			System.loadLibrary("AACDec");
			System.loadLibrary("H264Dec");
			System.loadLibrary("MediaCodecJDec");
			System.loadLibrary("mediaplayer");
		} catch (UnsatisfiedLinkError e) {
			e.printStackTrace();

			mLoadSoError = 1;
		}
	}

	/**
	 * Written under the instance lock in release and read under the same lock by the three
	 * spectrum getters.
	 */
	private boolean		mPlayerReleased				= false;
	/**
	 * Passed as the first argument to every instance native call; starts at 0.
	 */
	private long		mNativePlayerPara			= 0;

	/**
	 * Invoked from EventHandler on the handler's looper thread, not on the thread that posted the
	 * event.
	 */
	private NotifyEventListener mMediaPlayerNotifyEventListener;
	/**
	 * Invoked directly on whatever thread calls postLogFromNative.
	 */
	private NotifyLogListener	mMediaPlayerNotifyLogListener;

	/**
	 * Last video size accepted by videoSizeChanged; a repeat of the same size is ignored.
	 */
	private int					mWidth						= 0;
	private int					mHeight						= 0;

	/**
	 * Bounding box set by setViewSize and used as the maximum output size in videoSizeChanged;
	 * both stay 0 until it is called.
	 */
	private int					mViewWidth					= 0;
	private int					mViewHeight					= 0;

	/**
	 * Kept only so videoSizeChanged can change its layout; setSurface leaves it untouched.
	 */
	private SurfaceView							mSurfaceView;
	private Surface 							mSurface;
	private SurfaceHolder						mSurfaceHolder;

	private native void		nativeSetup(Object mediaplayer_this,
			byte[] mAACConfig, int mNativeOutputSampleRate,String mHostAddr);

	private native int		nativeSetPosition(long nativePlayerPara,
			int milliSecondsec, int bUseIFrame);

	private native void		nativeSetPlayRange(long nativePlayerPara, int nMediaTimeStart, int nMediaTimeEnd);

	private native void		nativeSetPlayRangeStart(long nativePlayerPara, int nMediaTimeStart);

	private native void		nativeSetPlayRangeEnd(long nativePlayerPara, int nMediaTimeEnd);

	private native int		nativeSetSurface(long nativePlayerPara, Object surface);

	private native int		nativeStop(long nativePlayerPara);

	private native int		nativePlay(long nativePlayerPara);

	private native void		nativePause(long nativePlayerPara, boolean bPreload);

	private native void		nativeResume(long nativePlayerPara, boolean bPreload);

	private native int		nativeSetDataSourceSync(long nativePlayerPara, String path, int playermode);

	private native int		nativeSetDataSourceAsync(long nativePlayerPara, String path, int playermode);

	private native int		nativeDuration(long nativePlayerPara);

	private native int		nativeGetPosition(long nativePlayerPara);

	private native int		nativeGetStatus(long nativePlayerPara);

	private native void		nativeRelease(long nativePlayerPara);

	private native void		nativeSetVolume(long nativePlayerPara,
			int leftVolume, int rightVolume);

	private native int		nativeGetCurFreq(long nativePlayerPara,
			short samplesHz[], int nLenHz);

	private native int		nativeGetCurWave(long nativePlayerPara,
			short samplesWave[], int nLenWave);

	private native int		nativeGetCurFreqAndWave(long nativePlayerPara,
			short samplesHz[], short mpegWave[], int nLenHz);

	private native int		nativeSize(long nativePlayerPara);

	private native int		nativeBufferedSize(long nativePlayerPara);

	private native int		nativeBufferedPercent(long nativePlayerPara);

	private native int		nativeBufferBandWidth(long nativePlayerPara);

	private native int		nativeBufferBandPercent(long nativePlayerPara);

	private native static void	nativeCongfigProxyServerByDomain(
			String ProxyServer, int port, String strUserName,
			boolean bSetDefault);

	private native void		nativeCongfigProxyServer(long nativePlayerPara,
			String ProxyServer, int port, String strUserName,
			boolean bSetDefault);

	private native void		nativeSetNetWorkchanged(long nativePlayerPara,
			boolean enable);

	private native void		nativeSetDecoderType(long nativePlayerPara, int nDecoderType);
	
	private native void		nativeSetCacheFilePath(long nativePlayerPara, String path);
	
	private native void		nativeSetAudioEffectLowDelay(long nativePlayerPara, boolean bAudioEffectLowDelay);
	
	private native void		nativeSetHostMetadata(String metadata);

  
  public  void setDecoderType(int nDecoderType) {
  	nativeSetDecoderType(mNativePlayerPara, nDecoderType);
  }
  
  public  void setCacheFilePath(String path) {
  	nativeSetCacheFilePath(mNativePlayerPara, path);
  }
  
  /**
   * Does nothing.
   */
  public void setActiveNetWorkType(int nt) {
  	
  }
  
  /**
   * Returns the native code as is, whereas stop and setDataSourceAsync turn a nonzero code into an
   * exception.
   */
  @Override
  public  int play(){
    return nativePlay(mNativePlayerPara);
  }
  
  @Override
  public  void pause(boolean bPreload){
    nativePause(mNativePlayerPara, bPreload);
  }
  
  /**
   * bAutoPlay is passed into the native parameter declared as bPreload.
   */
  @Override
  public  void resume(boolean bAutoPlay){
    nativeResume(mNativePlayerPara, bAutoPlay); 
  }

  /**
   * flag is passed unchanged as the native bUseIFrame argument.
   */
  @Override
  public  int setPosition(int msec, int flag){
    return nativeSetPosition(mNativePlayerPara, msec, flag);
  }
  
  public  void setPlayRange(int nMediaTimeStart, int nMediaTimeEnd){
	  nativeSetPlayRange(mNativePlayerPara, nMediaTimeStart, nMediaTimeEnd);
  }

  /**
   * Sets one bound of the range; setPlayRangeEnd sets the other and setPlayRange sets both.
   */
  public  void setPlayRangeStart(int nPlayTimeStart){
	  nativeSetPlayRangeStart(mNativePlayerPara, nPlayTimeStart);
  }
  
  /**
   * False when any library failed to load; the player was then built without nativeSetup, and
   * calling a native method whose library is not loaded throws UnsatisfiedLinkError.
   */
  @Override
  public boolean isAvailable(){
      return mLoadSoError == 0;
  }

  public  void setPlayRangeEnd(int nPlayTimeEnd){
	  nativeSetPlayRangeEnd(mNativePlayerPara, nPlayTimeEnd);
  }
  
  @Override
  public int getPosition(){
    return nativeGetPosition(mNativePlayerPara);
  }
  
  @Override
  public int duration(){
    return nativeDuration(mNativePlayerPara);
  }
  /**
   * Uses the handle-less native call, the same one setHostAddr makes.
   */
  public void SetHostMetadata(String metadata)
  {
    nativeSetHostMetadata(metadata);
  }
  public int size(){
    return nativeSize(mNativePlayerPara);
  }
  public int bufferedSize(){
    return nativeBufferedSize(mNativePlayerPara);
  }
  /**
   * Raw native percentage; getBufferPercent returns the same value scaled to a fraction.
   */
  public int bufferedPercent(){
      return nativeBufferedPercent(mNativePlayerPara);
  }
  public int getStatus(){
      return nativeGetStatus(mNativePlayerPara);
  }

//inherit functions from PlayerControl
  @Override
  public float getBufferPercent(){
	  // For example, a native value of 40 yields 0.4f.
	  return nativeBufferedPercent(mNativePlayerPara) * PERCENT;
  }

  /**
   * Same native call as bufferedSize.
   */
  public int getBufferSize(){
      return nativeBufferedSize(mNativePlayerPara);
  }

  public int bufferedBandWidth(){
      return nativeBufferBandWidth(mNativePlayerPara);
  }
  public int bufferedBandPercent()
  {
      return nativeBufferBandPercent(mNativePlayerPara);
  }
  /**
   * Same native call as size.
   */
  public int getFileSize()
  {
      return nativeSize(mNativePlayerPara);
  }

  /**
   * A null view clears the view, holder and surface and hands native a null surface; otherwise the
   * holder's surface is used, or null when the view returns no holder.
   */
  public void setView(SurfaceView aView){
		if (aView == null) {
			mSurface = null;
			mSurfaceView = null;
      mSurfaceHolder = null;
			nativeSetSurface(mNativePlayerPara, mSurface);
		} else {
			mSurfaceView = aView;

			mSurfaceHolder = mSurfaceView.getHolder();
      
			if (mSurfaceHolder != null) {
				mSurface = mSurfaceHolder.getSurface();
			} else {
				mSurface = null;
			}
			nativeSetSurface(mNativePlayerPara, mSurface);
		}
  }

  /**
   * Both branches store the argument and forward it; mSurfaceView is not cleared, so
   * videoSizeChanged can still resize a view set earlier through setView.
   */
  @Override
  public  void setSurface(Surface surface){
		if (surface == null) {
			mSurface = null;
    	nativeSetSurface(mNativePlayerPara, mSurface);
		} else {
			mSurface = surface;
			nativeSetSurface(mNativePlayerPara, mSurface);
		}
  }

  /**
   * Locks on this, the same lock release takes, so this native read cannot overlap release; it
   * returns -1 once released.
   */
  public int getCurFreqAndWave(short samplesHz[], short mpegWave[], int nLenHz){
  	synchronized (this) {
    	if (!mPlayerReleased) 
    		return nativeGetCurFreqAndWave(mNativePlayerPara, samplesHz, mpegWave, nLenHz);

    	return -1;
    }
  }

  public int getCurFreq(short samplesHz[], int nLenHz){
  	synchronized (this) {
  		if (!mPlayerReleased) 
    		return nativeGetCurFreq(mNativePlayerPara, samplesHz, nLenHz);
    		
    	return -1;
    }
  }

  public int getCurWave(short samplesWave[], int nLenWave){
  	synchronized (this) {
    	if (!mPlayerReleased) 
    		return nativeGetCurWave(mNativePlayerPara, samplesWave, nLenWave);
    		
    	return -1;
    }
  }

  /**
   * Each gain g becomes (int)(-990 * (1 - g)), truncated toward zero: 1.0 gives 0, 0.5 gives -495
   * and 0.0 gives -990; gains above 1 give positive values.
   */
  public void setVolume(float leftVolume, float rightVolume){
    nativeSetVolume(mNativePlayerPara,
        (int)(MIN_HARDWARE_VOLUME * (1.0f - leftVolume)),
				(int)(MIN_HARDWARE_VOLUME * (1.0f - rightVolume)));
  }
  
  /**
   * Any nonzero native result is turned into an IllegalStateException.
   */
  @Override
  public void stop(){
  	if (nativeStop(mNativePlayerPara) != 0) {
      throw new IllegalStateException("can not be stopped!");
    }
  }

  /**
   * Picks the synchronous or asynchronous native open and returns its code without checking it.
   */
  private int setDataSource(String aFileUrl , int mode, boolean isSync){
  	int result;

    if (isSync) {
    	result = nativeSetDataSourceSync(mNativePlayerPara, aFileUrl, mode);
    } else {
    	result = nativeSetDataSourceAsync(mNativePlayerPara, aFileUrl, mode);
    }
    return result;
  }

  /**
   * Synchronous variant: returns the native code rather than throwing, unlike setDataSourceAsync.
   */
  public int setDataSource(String aFileUrl , int mode){
    return setDataSource(aFileUrl, mode, true);
  }

  @Override
  public  void setDataSourceAsync(String aFileUrl , int mode){
    if (setDataSource(aFileUrl, mode, false) != 0) {
      throw new IllegalStateException("can not setDataSourceAsync !");
    }
  }

  /**
   * The flag is set after nativeRelease, inside the lock, so a spectrum getter waiting on the lock
   * sees the player as released.
   */
  @Override
  public  void release(){
  	synchronized (this) {
    	nativeRelease(mNativePlayerPara);
    	mPlayerReleased = true;
    }
  }

  /**
   * Example: balance 0 gives gains (1, 1) and volumes (0, 0); balance 0.5 gives gains (0.5, 1.5)
   * and volumes (-495, 495); balance -1 gives (990, -990).
   */
  public void setChannelBalance(float balance) {
    float leftVolume = 1.0f - balance;
    float rightVolume = 1.0f + balance;
    setVolume(leftVolume, rightVolume);
  }

  /**
   * The native output sample rate comes from ZMAudioTrack.maxOutputSamplerate; when loading
   * failed, nativeSetup is skipped, so the instance exists but isAvailable reports false.
   */
  public ZMMediaPlayer(byte[] mp4AConfig, String mHostAddr){
    int mAudioRate = ZMAudioTrack.maxOutputSamplerate();
    if(mLoadSoError == 0)
    {
	    nativeSetup(this, mp4AConfig, mAudioRate, mHostAddr);
    }
    
  }

/**
 * process the event notify from native function
 */
	private class EventHandler extends Handler {
		/**
		 * The looper decides which thread handleMessage runs on.
		 */
		public EventHandler(ZMMediaPlayer mediaPlayer, Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {

			// Unpacks the message fields into the listener call; an event handled while no
			// listener is set is dropped.
			if (mMediaPlayerNotifyEventListener != null) {
				mMediaPlayerNotifyEventListener.onNotifyEvent(msg.what, msg.arg1,
						msg.arg2, msg.obj);
			}
		}
	}

	/**
	 * Instance initializers run before the constructor body, so this handler already exists when
	 * nativeSetup runs. Events are delivered on the looper of the thread that constructs the
	 * player, or on the main looper when that thread has none.
	 */
	private EventHandler	mEventHandler				= new EventHandler(this,
																Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());

  /*
   * Called from native code when an interesting event happens.
   */
  private static void postEventFromNative(Object mediaplayer_ref,
      int what, int arg1, int arg2, Object obj) {
    // A null reference is ignored; sendMessage only queues the event, so the listener runs later
    // on the handler's looper rather than on the calling thread.
    ZMMediaPlayer mp = (ZMMediaPlayer) mediaplayer_ref;
    if (mp != null && mp.mEventHandler != null) {
      Message m = mp.mEventHandler.obtainMessage(what, arg1, arg2, obj);
      mp.mEventHandler.sendMessage(m);
    }
  }

	@Override
	public void setOnMediaPlayerNotifyEventListener(NotifyEventListener listener) {
		mMediaPlayerNotifyEventListener = listener;
	}
  
	public void setOnMediaPlayerNotifyLogListener(
			NotifyLogListener listener) {
		mMediaPlayerNotifyLogListener = listener;
	}

  private static void postLogFromNative(Object mediaplayer_ref,
      int level, Object arg1, Object arg2) {
    // No handler is involved here: the log listener runs synchronously on the calling thread.
    ZMMediaPlayer mp = (ZMMediaPlayer) mediaplayer_ref;
    if (mp != null) {
    	mp.handleLogMessage(level, arg1, arg2);
    }
  }
  
  private void handleLogMessage(int level, Object arg1, Object arg2) {
  	if (mMediaPlayerNotifyLogListener != null) {
			mMediaPlayerNotifyLogListener.onNotifyLog(level, arg1, arg2);
		}
  }
  
  public void setAudioEffectLowDelay(boolean bAudioEffectLowDelay)
  {
    nativeSetAudioEffectLowDelay(mNativePlayerPara, bAudioEffectLowDelay);
  }
  
  public void setHostAddr(String HostAddr)
  {
    nativeSetHostMetadata(HostAddr);
  }
  
  /**
   * Call before the video size is reported; with the default 0x0, videoSizeChanged computes 0x0,
   * leaves the layout alone and returns false.
   */
  public void setViewSize(int w, int h) {
  	mViewWidth = w;
  	mViewHeight = h;
  }

  /**
   * Returns true only when it changes the SurfaceView's layout. Sizes with a zero side, repeats of
   * the stored size, and calls with no view are ignored; rejecting a zero side also keeps the
   * divisions below from dividing by zero.
   */
  public boolean videoSizeChanged(int nWidth, int nHeight) {
    boolean bChanged = false;
    if (nWidth != 0 && nHeight != 0 && (mWidth != nWidth || mHeight != nHeight) && mSurfaceView != null) {
      // The new size is stored before the layout check, so a call that ends up changing nothing
      // still blocks a later call with the same size.
      mWidth = nWidth;
      mHeight = nHeight;

      ViewGroup.LayoutParams lParams = mSurfaceView.getLayoutParams();

      int nMaxOutW = mViewWidth;
      int nMaxOutH = mViewHeight;
      Log.e(TAG, "LayoutParams: nMaxOutW " + nMaxOutW + " nMaxOutH " + nMaxOutH);
      int width = 0;
      int height = 0;
      // Compares aspect ratios by cross-multiplying rather than dividing. Example: video 640x480
      // in a 1920x1080 box gives 921600 > 691200, so height is 1080 and width is 640*1080/480 =
      // 1440. Video 1920x1080 in a 1080x1920 box fails the test, so width is 1080 and height is
      // 1080*1080/1920 = 607.
      if((mHeight * nMaxOutW) > (mWidth * nMaxOutH))
      {
        width = (mWidth * nMaxOutH) / mHeight; 
        height = nMaxOutH;
      }
      else
      {
        width = nMaxOutW;
        height = (mHeight * nMaxOutW) / mWidth; 
      }
      
      // The layout is updated only when the fitted size differs from the current layout and also
      // from the full box; a fit that exactly fills the box leaves the layout as it is.
      if ((lParams.width         != width || 
        	 lParams.height        != height) && 
      		(mViewWidth  != width || 
        	 mViewHeight != height)) {
        bChanged = true;
        lParams.width         = width;
        lParams.height        = height;

        mSurfaceView.setLayoutParams(lParams);
      }
    }

    return bChanged;
  }
  
  /**
   * Per-player setting through the handle; setProxyServerConfigByDomain calls a static native
   * method that takes no handle.
   */
  public void setProxyServerConfig(String ProxyServer, int port, String strUserName, boolean bSetDefault)
  {
    nativeCongfigProxyServer(mNativePlayerPara, ProxyServer, port, strUserName, bSetDefault); 
  }  
  
  public void setProxyServerConfigByDomain(String ProxyServer, int port, String strUserName, boolean bSetDefault)
  {
    nativeCongfigProxyServerByDomain(ProxyServer, port, strUserName, bSetDefault);
  }
  
  @Override
  public void SetNetWorkChanged(boolean enable)
  {
    nativeSetNetWorkchanged(mNativePlayerPara, enable);
  }


	/**
	 * Static, so it works even when native loading failed.
	 */
	public static String GetSdkVersion() {
		return sdkVersion;
	}

}
