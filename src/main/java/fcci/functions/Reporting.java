package fcci.functions;

import com.aventstack.extentreports.ExtentTest;
import com.aventstack.extentreports.MediaEntityBuilder;
import com.aventstack.extentreports.MediaEntityModelProvider;
import com.aventstack.extentreports.Status;

import fcci.parameters.pdParams;

import org.openqa.selenium.OutputType;
import org.openqa.selenium.TakesScreenshot;

public class Reporting {

	/*
	 * This function creates a child node of the current report node
	 */
	public static ExtentTest CreateNode(pdParams Params, String sName){
		return Params.extNode.createNode(sName);
	}

	/*
	 * This function writes a line to standard output
	 */
	public static void PrintLn(pdParams Params, String sLine){
		System.out.println(sLine);
	}

	/*
	 * This function logs a message on the current node, with a screenshot if asked
	 */
	public static void LogNodeMessage(pdParams Params, Status status, String sMessage, boolean bScreenshot){
		MediaEntityModelProvider mScreen = null;
		try{
			// A screenshot failure is added to the message instead of thrown, so the log line is
			// always written.
			if (bScreenshot) mScreen = MediaEntityBuilder.createScreenCaptureFromBase64String(((TakesScreenshot) Params.driver).getScreenshotAs(OutputType.BASE64)).build();
		}catch (Exception e){
			sMessage += " (no screenshot - " + e + ")";
		}
		// mScreen stays null when no screenshot was taken or when capture failed.
		Params.extNode.log(status, sMessage, mScreen);
		PrintLn(Params, status + " - " + sMessage);
	}
}
