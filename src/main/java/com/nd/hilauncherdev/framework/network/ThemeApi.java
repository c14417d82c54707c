/*
 * Four calls to a theme web service, plus a query-string helper. Each call builds a JSON body,
 * fills a header map through HttpRequest, posts the body to a fixed endpoint and wraps the reply
 * in an OperationResult or LoadResult. The reply JSON is parsed only when the result's status
 * reports success. When send returns null, the new result is returned without a response attached.
 * appendParams does not touch the network and only edits a StringBuffer.
 */
package com.nd.hilauncherdev.framework.network;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import com.nd.hilauncherdev.diy.theme.model.DiyThemeDetail;
import com.nd.hilauncherdev.diy.theme.model.PageItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ThemeApi {
	/**
	 * Puts a DiyThemeDetail in data only when the request succeeds and the body parses as a JSON
	 * object; in every other case data is never assigned here.
	 */
	public static OperationResult getThemeInfo(Context context, int diyResId) {
		String data = "";
		JSONObject root = new JSONObject();
		try{
			root.put("diyresid", diyResId);
			// If put throws, data stays "" and the request is still sent, with an empty body.
			data = root.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		Map temp = new HashMap();
		// The body is passed to addHeaders, so the header map is built only after data is final.
		HttpRequest.addHeaders(temp, context.getApplicationContext(), data);
		
		HttpRequest httpRequest = new HttpRequest("http://theme-service.example/action.ashx/themeaction/2019");
		HttpResponse httpResponse = httpRequest.send(temp, data);
		
		OperationResult operationResult = new OperationResult();
		if(httpResponse != null){
			operationResult.setResponse(httpResponse);
			if(operationResult.getStatus().isSuccess()){
				String json = operationResult.getStatus().getResponseJson();
				try{
					DiyThemeDetail res = new DiyThemeDetail();
					// optString returns "" and optInt returns 0 for missing keys, so a reply with
					// absent fields still yields a detail object.
					JSONObject detail = new JSONObject(json);
					res.id = diyResId;
					res.name = detail.optString("Name");
					res.star = detail.optString("Star");
					res.author = detail.optString("Author");
					res.size = detail.optString("Size");
					res.uploadTime = detail.optString("UploadTime");
					res.description = detail.optString("Desc");
					res.downloadUrl = detail.optString("DownloadUrl");
					res.themeKey = detail.optString("Identifier");
					res.checkStatus = detail.optInt("CheckStatus");
					res.checkDesc = detail.optString("CheckDesc");
					JSONArray jsonArray = detail.optJSONArray("Imgs");
					// A reply without "Imgs" leaves previewUrls as it was created.
					if(jsonArray != null){
						for (int i = 0; i < jsonArray.length(); i++) {
							res.previewUrls.add(jsonArray.getString(i));
						}
					}
					operationResult.data = res;
				}catch (Exception e) {
					// A parse failure replaces the result code with 8800 and leaves data
					// unassigned.
					operationResult.getStatus().setResultCode(8800);
					e.printStackTrace();
				}
			}
		}
		return operationResult;
	}
	
	public static OperationResult submitTheme(Context context, Map param, String sessionId) {
		String data = "";
		JSONObject root = new JSONObject();

		try {
			if (param != null) {
				for (Iterator it = param.entrySet().iterator(); it.hasNext();) {
					Map.Entry entry = (Map.Entry) it.next();
					// Only entries whose value is a String are copied: {"name":"A","size":3}
					// becomes {"name":"A"}. A key that is not a String throws ClassCastException,
					// which the Throwable catch turns into a null return rather than a result.
					if (entry.getValue() != null && entry.getValue() instanceof String) {
						root.put((String) entry.getKey(), entry.getValue());
					}
				}
			}
			data = root.toString();
		} catch (Throwable e) {
			e.printStackTrace();
			return null;
		}

		Map temp = new HashMap();
		// sessionId is passed to the header builder along with the body.
		HttpRequest.addHeadersWithExtra(temp, context.getApplicationContext(), data, sessionId);

		HttpRequest httpRequest = new HttpRequest("http://theme-service.example/action.ashx/themeaction/2016");
		HttpResponse httpResponse = httpRequest.send(temp, data);

		OperationResult operationResult = new OperationResult();
		if (httpResponse != null) {
			operationResult.setResponse(httpResponse);
			// Once a response exists, data defaults to "", so an empty or unparsable success body
			// gives "" and a good one gives the "DiyResId" string.
			operationResult.data = "";
			if (operationResult.getStatus().isSuccess()) {
				String json = operationResult.getStatus().getResponseJson();
				if (!TextUtils.isEmpty(json)) {
					try {
						operationResult.data = new JSONObject(json).optString("DiyResId");
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		}
		return operationResult;
	}
	
	public static LoadResult getThemeList(Context context, String userId) {
		Map temp = new HashMap();
		// The request has no body, so both the headers and send get "", and userId goes in as the
		// extra header value.
		HttpRequest.addHeadersWithExtra(temp, context.getApplicationContext(), "", userId);
		
		HttpRequest httpRequest = new HttpRequest("http://theme-service.example/action.ashx/themeaction/2018");
		HttpResponse httpResponse = httpRequest.send(temp, "");
		
		LoadResult loadResult = new LoadResult();
		if(httpResponse != null){
			loadResult.setResponse(httpResponse);
			if(loadResult.getStatus().isSuccess()){
				try{
					JSONObject jsonObject = new JSONObject(loadResult.getStatus().getResponseJson());
					JSONArray jsonArray = jsonObject.optJSONArray("List");
					if(jsonArray != null){
						for(int i = 0; i < jsonArray.length(); i++){
							JSONObject jsonItem = jsonArray.getJSONObject(i);
							PageItem item = new PageItem();
							item.diyResId = jsonItem.optInt("DiyResId");
							item.title = jsonItem.optString("DiyResName");
							item.iconPath = jsonItem.optString("IconUrl");
							item.checkStatus = jsonItem.optInt("CheckStatus");
							item.checkDesc = jsonItem.optString("CheckDesc");
							loadResult.items.add(item);
						}
					}
				}catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return loadResult;
	}
	
	/**
	 * Does nothing if name already follows a "?" or "&". Otherwise each value is added as its own
	 * pair, and "?" is used only while none exists yet: "h/x" with ("id","1","2") becomes
	 * "h/x?id=1&id=2". Values are appended as given, without encoding.
	 */
	public static void appendParams(StringBuffer domain, String name, String... values){
		if(domain.indexOf("?" + name + "=") == -1 && domain.indexOf("&" + name + "=") == -1){
			for (String v : values){
				if(domain.indexOf("?") == -1){
					domain.append("?");
				}else{
					domain.append("&");
				}
				domain.append(name);
				domain.append("=");
				domain.append(v);
			}
		}
	}
	
	public static OperationResult deleteTheme(Context context, int diyResId) {
		String data = "";
		JSONObject root = new JSONObject();
		try{
			root.put("diyresid", diyResId);
			data = root.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		Map temp = new HashMap();
		HttpRequest.addHeaders(temp, context.getApplicationContext(), data);

		HttpRequest httpRequest = new HttpRequest("http://theme-service.example/action.ashx/themeaction/2017");
		HttpResponse httpResponse = httpRequest.send(temp, data);
		
		OperationResult operationResult = new OperationResult();
		if(httpResponse != null){
			operationResult.setResponse(httpResponse);
			if(operationResult.getStatus().isSuccess()){
				// data is set to true only on success, and otherwise stays unassigned.
				operationResult.data = true;
			}
		}
		return operationResult;
	}
}
