/*
 * Holds Selenium page objects for two rating screens as nested static classes. Each class has a
 * static factory that calls PageFactory.initElements, which fills the annotated WebElement fields
 * with proxies that locate the element by the given id or XPath when a field is used.
 * RatingOptions gives the start-rating button, the numbered checkboxes and a radio group;
 * RatingUnderwritingResults gives a print button, two tabs and the rating summary table.
 */
package fcci.rating.objects;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;
import org.openqa.selenium.support.How;
import org.openqa.selenium.support.PageFactory;

public class RatingPages {
	
	public static class RatingOptions{	
		public static RatingOptions getRatingOptions(WebDriver driver){
			return PageFactory.initElements(driver, RatingOptions.class);
		}

		/**
		 * The checkbox fields below map to ids chk_2 through chk_11 in order; changing a field's
		 * id changes which box StartRating sets.
		 */
		@FindBy(how = How.ID, using = "CoRatingOptionsHTML_cmdStartRating") 
		public WebElement  btnStartRating;
		
		//checkboxes on the page
		@FindBy(how = How.ID, using ="chk_2") 
		public WebElement  cbxResequenceLocsVehs;
		@FindBy(how = How.ID, using ="chk_3")
		public WebElement  cbxReRateAllLOBs;
		@FindBy(how = How.ID, using ="chk_4")
		public WebElement  cbxIncludeRatingWorksheet;
		@FindBy(how = How.ID, using ="chk_5")
		public WebElement  cbxCoveragesInfo;
		@FindBy(how = How.ID, using ="chk_6")
		public WebElement  cbxModificationsInfo;
		@FindBy(how = How.ID, using ="chk_7")
		public WebElement  cbxFormulasInfo;
		@FindBy(how = How.ID, using ="chk_8")
		public WebElement  cbxStatCoding;
		@FindBy(how = How.ID, using ="chk_9")
		public WebElement  cbxLocationPremium;
		@FindBy(how = How.ID, using ="chk_10")
		public WebElement  cbxLocationSchedule;
		@FindBy(how = How.ID, using ="chk_11")
		public WebElement  cbxDiscretionaryModDetail;
		
		//Radio button group
		@FindBy(how = How.ID, using = "CoRatingOptionsHTML_ratingDynamicStoreRatingOptions") 
		public WebElement  radRatingOptionsGroup;
	}
	
	public static class RatingUnderwritingResults{
		public static RatingUnderwritingResults getRatingUnderwritingResults(WebDriver driver){
			return PageFactory.initElements(driver, RatingUnderwritingResults.class);
		}
		
		@FindBy(how = How.ID, using = "print")
		public WebElement  btnPrint;
		/**
		 * Tabs are found by the title attribute of their li element, so a change to the tab title
		 * text makes the lookup fail.
		 */
		@FindBy(how = How.XPATH, using = "//li[@title='Underwriting Results']")
		public WebElement  tabUnderwritingResults;
		@FindBy(how = How.XPATH, using = "//li[@title='Rating Detail']")
		public WebElement  tabRatingDetail;
		@FindBy(how = How.ID, using = "CoRatingDetailHTML_dgLOBList")
		public WebElement  tblRatingSummaryInfo;
	}

}
