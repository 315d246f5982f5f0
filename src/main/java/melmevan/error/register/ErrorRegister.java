/*
 * Keeps per-name counts of error codes so callers can hold back or suppress repeated error
 * reports. getErrCount first checks the code against a configured list of hex codes and ranges.
 * Only a listed code finds or creates the named ErrorLst and its ErrorCount, and then raises the
 * count. Callers can then ask that ErrorCount, through further properties, whether to ignore the
 * error or whether enough time has passed since its timestamp to report it again; reset restarts
 * that window without touching the count.
 */
package melmevan.error.register;

import melmevan.option.IPropertiesManager;
import melmevan.service.ServiceManager;
import melmevan.time.TimeManager;
import melmevan.util.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ErrorRegister {

	static ErrorRegister INSTANCE;

	/**
	 * Created on the first call; synchronized so that concurrent first calls still share one
	 * instance.
	 */
	public static synchronized ErrorRegister getInstance() {
		if (INSTANCE == null)
			INSTANCE = new ErrorRegister();
		return INSTANCE;
	}

	/**
	 * Keyed by list name; getErrorLst adds an entry the first time a name is used, and nothing
	 * shown removes entries.
	 */
	Map<String, ErrorLst> mapErr = new HashMap<String, ErrorLst>();

	private ErrorRegister() {
	}

	private ErrorLst getErrorLst(String name) {
		ErrorLst errLst = mapErr.get(name);
		if (errLst == null) {
			errLst = new ErrorLst(name);
			mapErr.put(name, errLst);
		}
		return errLst;
	}

	private IPropertiesManager getIPM() {
		return ServiceManager.getInstance().get(IPropertiesManager.class);
	}

	public class ErrorLst {

		String name;
		List<ErrorCount> lstErr;

		public ErrorLst(String name) {
			super();
			this.name = name;
		}

		/**
		 * Searches this list for the code one entry at a time. The first call for a code creates
		 * its ErrorCount, so after that call the count is 1.
		 */
		public ErrorCount registerError(int code) {
			if (this.lstErr == null) {
				this.lstErr = new ArrayList<ErrorCount>();
			}
			ErrorCount foundErr = null;
			for (ErrorCount err : this.lstErr) {
				if (err.errCode == code) {
					foundErr = err;
					break;
				}
			}
			if (foundErr == null) {
				foundErr = new ErrorCount(code);
				this.lstErr.add(foundErr);
			}
			foundErr.update();
			return foundErr;
		}
	}

	public class ErrorCount {
		int errCode;
		Date timestamp;
		int count;

		ErrorCount(int errCode) {
			super();
			this.errCode = errCode;
			this.timestamp = TimeManager.getInstance().getCurrentDate();
		}

		public void update() {
			this.count++;
		}

		public void reset() {
			this.timestamp = TimeManager.getInstance().getCurrentDate();
		}

		public int getCount() {
			return count;
		}

		public boolean checkIgnore(String propFile, String propIgnoreErr) {
			String ignore = getIPM().getPropertiesMap(propFile, propIgnoreErr);
			return StringUtils.parseBoolean(ignore);
		}
		/**
		 * Returns true unless the error has repeated and a delay is configured. Example: with a
		 * delay of 5000, a count of 3 and 2000 ms since the timestamp, it returns false; at 6000
		 * ms it returns true. A first occurrence (count 1) always passes.
		 */
		public boolean checkDelaiMessage(String propFile, String propDelaiMs) {
			
			String delaims = getIPM().getPropertiesMap(propFile, propDelaiMs);
			if (count > 1 && !StringUtils.isEmpty(delaims)) {
				Date current = TimeManager.getInstance().getCurrentDate();
				if (current.getTime() - timestamp.getTime() > Long.parseLong(delaims)) {
					return true;
				}
				return false;
			} else {
				return true;
			}
		}
	}

	public ErrorCount getErrCount(String name, int code, String propFile, String propErrLst) {
		String lstCode = getIPM().getPropertiesMap(propFile, propErrLst);
		if (StringUtils.isEmpty(lstCode))
			return null;
		if (!findCode(code, lstCode))
			return null;
		ErrorLst errLst = this.getErrorLst(name);
		return errLst.registerError(code);
	}

	/**
	 * Entries are comma separated and read as hex, and a-b is an inclusive range. Example: "1A,
	 * 20-2F" matches 26 and 32 through 47. A malformed entry makes Integer.parseInt throw
	 * NumberFormatException.
	 */
	private boolean findCode(int code, String lstCode) {
		boolean found = false;
		for (String strCode : lstCode.split(",")) {
			strCode = strCode.trim();
			int idxsep = strCode.indexOf("-");
			if (idxsep >= 0) {
				int deb = Integer.parseInt(strCode.substring(0, idxsep), 16);
				int fin = Integer.parseInt(strCode.substring(idxsep + 1), 16);
				if (deb <= code && code <= fin) {
					found = true;
					break;
				}

			} else {
				if (code == Integer.parseInt(strCode, 16)) {
					found = true;
					break;
				}
			}
		}
		return found;
	}

}
