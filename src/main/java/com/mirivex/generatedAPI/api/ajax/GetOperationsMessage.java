/*
 * Requests get_operations with a required cid and optional start, endDate and startDate, and reads
 * back a list of Operation objects and a total. getParams throws ParameterCheckFailException for a
 * null cid and omits each optional field that is null. updateWithJson replaces both response
 * fields from the parsed JSON, nulling any whose key is absent, then stamps the response time.
 * Unlike the other requests in this package, methods lists only "get". equals compares all six
 * fields, while requestEquals compares the four request fields.
 */
package com.mirivex.generatedAPI.api.ajax;

import com.mirivex.generatedAPI.api.model.Operation;
import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetOperationsMessage extends APIBase implements APIDefinition, Serializable {

	protected List<Operation> operations;
	protected Integer total;
	protected String cid;
	protected Long start;
	protected String endDate;
	protected String startDate;


	@Override
	public void updateWithJson(JSONObject obj) throws Exception {

		if (obj.has("operations")) {
			JSONArray operationsArray = obj.getJSONArray("operations");
			// A fresh list per response, so results from an earlier call are discarded rather than
			// merged.
			operations = new ArrayList<Operation>();
			for (int i=0; i<operationsArray.length(); i++) {
				Object object = operationsArray.get(i);
				// A zero-length JSON array element is swapped for an empty JSONObject before the
				// cast. A non-empty array or a non-object value still throws ClassCastException.
				if (object instanceof JSONArray && ((JSONArray)object).length() == 0) {
					object = new JSONObject();
				}
				// Shadows the field operations, which is why the add uses this.operations.
				Operation operations;				
				operations =  new Operation((JSONObject) object);
				this.operations.add(operations);
			}
		} else {
			operations = null;
		}

		if (obj.has("total")) {
			// A missing total becomes null, and a value that org.json cannot read as an int throws
			// JSONException.
			total = obj.getInt("total");
		} else {
			total = null;
		}

		_response_at = new Date();
	}



	public GetOperationsMessage(String cid, Long start, String endDate, String startDate) {
			
		this.cid = cid;
		this.start = start;
		this.endDate = endDate;
		this.startDate = startDate;
	}
	

	@Override
	public Map<String, Object> getParams() {
		Map<String, Object> params = new HashMap<>();
		
		// cid is the only required value. The optional fields below are added only when non-null,
		// so for example a request with just cid and start sends two keys.
		if (cid == null) {
			throw new ParameterCheckFailException("cid is null in " + getApi());
		}
		params.put("cid", cid);
		

		if (start!= null) {
	   		// start is put as a boxed Long, not converted to a string.
	   		params.put("start", start);
		}
		

		if (endDate!= null) {
	   		// endDate and startDate are passed through unchanged as strings under the keys
	   		// end_date and start_date.
	   		params.put("end_date", endDate);
		}
		

		if (startDate!= null) {
	   		params.put("start_date", startDate);
		}
		

		return params;
	}

    @Override
	public Map<String, File> getFiles() {
		Map<String, File> files = new HashMap<>();
		
		return files;
	}
	
	@Override
	public String api() {
		String api = getApi();
		return api;
	}
	
	public static String getApi() {
		return "v3_6/ajax/get_operations";
	}


	@Override
	public boolean forceHttps() {
		return false;
	}

 
	public List<Operation> getOperations() {
		return operations;
	}

	public Integer getTotal() {
		return total;
	}


	public void setCid(String cid) {
		this.cid = cid;
	}

	public void setStart(Long start) {
		this.start = start;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}


	@Override
	public boolean needAuth() {
		return false;
	}


	@Override
	public String[] methods() {
		// Only "get" is listed for this endpoint.
		return new String[]{"get"};
	}


	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof GetOperationsMessage))
		{
			return false;
		}
		GetOperationsMessage other = (GetOperationsMessage) o;
		// Includes the response fields, so two instances with identical requests differ once their
		// responses differ.
		return ((this.cid == null && other.cid == null) || (this.cid != null && this.cid.equals(other.cid)))
        && ((this.start == null && other.start == null) || (this.start != null && this.start.equals(other.start)))
        && ((this.endDate == null && other.endDate == null) || (this.endDate != null && this.endDate.equals(other.endDate)))
        && ((this.startDate == null && other.startDate == null) || (this.startDate != null && this.startDate.equals(other.startDate)))
        && ((this.operations == null && other.operations == null) || (this.operations != null && this.operations.equals(other.operations)))
        && ((this.total == null && other.total == null) || (this.total != null && this.total.equals(other.total)));
	}

	@Override
	public boolean requestEquals(Object o) {
		if (o == null || !(o instanceof GetOperationsMessage))
		{
			return false;
		}
		GetOperationsMessage other = (GetOperationsMessage) o;
	// Covers cid, start, endDate and startDate, ignoring operations and total.
	return ((this.cid == null && other.cid == null) || (this.cid != null && this.cid.equals(other.cid))) 
        && ((this.start == null && other.start == null) || (this.start != null && this.start.equals(other.start))) 
        && ((this.endDate == null && other.endDate == null) || (this.endDate != null && this.endDate.equals(other.endDate))) 
        && ((this.startDate == null && other.startDate == null) || (this.startDate != null && this.startDate.equals(other.startDate)));
	}

}
