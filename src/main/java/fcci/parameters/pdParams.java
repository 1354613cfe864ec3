/*
 * Holds the run state that helpers share through public fields: the class name, the data file
 * path, the report node and the browser driver.
 */
package fcci.parameters;

import com.aventstack.extentreports.ExtentTest;

import org.openqa.selenium.WebDriver;

public class pdParams {
	public String sCurrClass;
	public String dataFilePath;
	public ExtentTest extNode;
	public WebDriver driver;

	public pdParams(){
	}

	/*
	 * This function copies the caller's params
	 */
	public pdParams(pdParams Params){
		sCurrClass = Params.sCurrClass;
		dataFilePath = Params.dataFilePath;
		extNode = Params.extNode;
		driver = Params.driver;
	}
}
