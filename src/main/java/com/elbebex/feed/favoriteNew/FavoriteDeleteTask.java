/*
 * Deletes favorites on the server in the background and hands an integer code to a listener on the
 * main thread. doInBackground posts a signed JSON body carrying the given ids. It maps the reply
 * to 10 (no network or empty reply), 1 (retCd is 0), 0 (any other reply) or 30 (reply is not
 * parseable JSON), and onPostExecute passes that code on.
 */
package com.elbebex.feed.favoriteNew;

import android.os.AsyncTask;

import com.belvodor.util.NetworkUtils;
import com.elbebex.core.CoreApplication;
import com.belvodor.log.Logger;
import com.elbebex.core.ServerRequest;
import com.elbebex.feed.core.FeedRequestHelper;

import java.util.HashMap;

import org.json.JSONObject;

public class FavoriteDeleteTask extends AsyncTask<Void, Void, Integer>{

	private String newsIds;
	private DeleteResultListener listener;
	/**
	 * Package-private and set only by sendDelete; it is reset to 0 on each request that gets a
	 * non-empty reply.
	 */
	int resultCode;

	public FavoriteDeleteTask(String newsIds, DeleteResultListener listener) {
		this.newsIds = newsIds;
		this.listener = listener;
	}

	/**
	 * Any failure while filling the JSON is only logged, so a partly filled object is still signed
	 * and sent.
	 */
	private HashMap<String, String> buildParams() {
		JSONObject obj = new JSONObject();
		// Step 1. Construct the reqeust params
		try {
			obj.put("appInfo", FeedRequestHelper.buildRequestParams(CoreApplication.getAppContext()));
			obj.put("newsIds", newsIds);
		} catch (Exception e) {
			Logger.error(e);
		}

		// Step 2. Sign it.
		String postData = obj.toString();
		return FeedRequestHelper.getSignedParams("news001009", postData);
	}

	protected Integer sendDelete(Void... arg0) {

		if (!NetworkUtils.isNetworkConnected(CoreApplication.getAppContext())) {
			return 10;
		}
		// Step 1. Send request to the server.
		HashMap<String, String> params = buildParams();
		String resultBody = ServerRequest.post(FeedRequestHelper.getTtUrl(), params);
		if (resultBody == null || resultBody.length() == 0) {
			return 10;
		}
		
		resultCode = 0;

		try {
			JSONObject obj = new JSONObject(resultBody);
			// A reply without retCd, or with a retCd other than 0, leaves the code at 0.
			if (obj.has("retCd")) {
				int status = obj.optInt("retCd");
				if (status == 0) {
					resultCode = 1;
				}
			}
		} catch (Exception e) {
			resultCode = 30;
		}
		
		return resultCode;
	}

	@Override
	protected Integer doInBackground(Void... arg0) {
		return sendDelete(arg0);
	}

	@Override
	protected void onPostExecute(Integer result) {
		deliverResult(result);
	}

	protected void deliverResult(Integer result) {
		if (listener != null)
			listener.onDeleteResult(result);
	}

	public interface DeleteResultListener {
		void onDeleteResult(int resultCode);
	}
}
