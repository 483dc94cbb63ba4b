package im.lyn.session;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;

import im.lyn.util.DebugLog;

import java.lang.reflect.ParameterizedType;

/**
 * A session whose answer is JSON, parsed into the class given as T by the subclass.
 */
public abstract class DataSession<T> extends BasicSession {

	private Class<T> m_dataClass;

	@SuppressWarnings("unchecked")
	public DataSession(Context context) {
		super(context);
		m_dataClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass())
				.getActualTypeArguments()[0];
	}

	/**
	 * Returns null when there is no body or it is not JSON of T.
	 */
	public T getSingleData() {
		String body = getResponse();
		if (body == null || body.trim().length() == 0)
			return null;
		try {
			return JSON.parseObject(body, m_dataClass);
		} catch (JSONException e) {
			DebugLog.error("DataSession: cannot parse " + body);
			return null;
		}
	}
}
