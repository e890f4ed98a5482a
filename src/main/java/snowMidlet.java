/*
 * Runs the game as a MIDlet and keeps its saved data in three record stores. SCORE holds nine
 * records of best time, score and goals, SETTING holds one sound byte, and LOCK holds three
 * records of two unlock flags. The constructor loads all three stores into the fields before it
 * builds the canvas, and startApp shows that canvas. Each loader seeds an empty store with
 * defaults and otherwise reads the records back, mapping record ID i to array index i-1. exit
 * saves the sound setting and ends the app.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

public class snowMidlet extends MIDlet 
								{
							
	Display display;
	snowCanvas canvas;  
	/**
	 * Per-slot values for the nine SCORE records, where index i-1 matches record ID i.
	 */
	public int[] scores={500,500,500,1000,1500,2000,500,500,500};
	long bestTime[] = {120,120,120,120,120,120,120,120,120};
	byte goals[] = {0,0,0,0,0,0,0,0,0};
	boolean isUnlocked[]={true,false,false};
	boolean isUnlockedRace[]={false,false,false}; 
	
	public RecordStore rs;
	/**
	 * One byte holding the sound flag: 1 for on, 0 for off.
	 */
	public byte[] setting = new byte[1];
	
	public snowMidlet()
	{ 
		display = Display.getDisplay(this);
		getSettings();
		getHighScores();
		getLockInfo();
		canvas = new snowCanvas(this);  	
			
	}
	public void startApp()
	{
		
		display.setCurrent(canvas); 
		
	}
	public void pauseApp(){	}
	public void exit()
	{
		// Turns the canvas sound toggle into the stored byte before saving it.
		if(canvas.isSound)
		setting[0] = 1;
		else
		setting[0] = 0; 
			setSettings();
			 if(canvas.gameThread!= null)  
			 {
				 canvas.gameThread = null;
			 } 
			 if(canvas!=null)
				canvas=null;
			 destroyApp(true);
	}
	protected void destroyApp(boolean unconditional)
	{  
		notifyDestroyed();
	
	}
	
	public void getHighScores()
	{  
		
		try
		{
			rs = RecordStore.openRecordStore("SCORE", true);
			
			
			// An empty store gets nine identical records (time 120, score 500, goals 0), so record
			// IDs 1 to 9 exist for setHighScore to overwrite.
			if(rs.getNumRecords()==0)
			{ 
					
				byte [] rec=null; 
				ByteArrayOutputStream BA = new ByteArrayOutputStream(60); 
				DataOutputStream DOS=new DataOutputStream(BA);
				DOS.writeLong(120);
				DOS.writeInt(500);
				DOS.writeByte(0); 
				DOS.flush();
				DOS.close();
				rec=BA.toByteArray();
				BA.close(); 
				
				for(int i=0;i<9;i++) 
				{
					 rs.addRecord(rec, 0, rec.length);
				}
			}
			else
			{  
				   
				 // Walks the IDs from the highest down to 1, so it needs IDs 1 to n present with n
				 // at most 9. Otherwise the exception ends the load and is printed.
				 for(int i=rs.getNextRecordID()-1;i>0;i--)
				{ 	 
					byte [] rec=null; 
					DataInputStream DOS;
					rec = rs.getRecord(i); 
					DOS = new DataInputStream(new ByteArrayInputStream(rec,0,rec.length));    
					// Each record is a 13-byte block (an 8-byte long, a 4-byte int and 1 byte),
					// read in the order it was written.
					bestTime[i-1] = DOS.readLong();
					scores[i-1] = DOS.readInt();
					goals[i-1] = DOS.readByte(); 
					DOS.close();
				} 
			}
			rs.closeRecordStore();
				
			}catch (Exception e) { System.out.println(" ERROR  :" +e); }
			
	 
	}
	public void setHighScore()
	{  
		try
			{
			
			rs = RecordStore.openRecordStore("SCORE", true);
			
			// setRecord only replaces existing IDs, so getHighScores must have seeded the store
			// first. Any failure here is dropped silently.
			for(int i=1;i<10;i++)
					{
						byte [] rec=null; 
						ByteArrayOutputStream BA = new ByteArrayOutputStream(60); 
						DataOutputStream DOS=new DataOutputStream(BA);
						DOS.writeLong(bestTime[i-1]);
						DOS.writeInt(scores[i-1]);
						DOS.writeByte(goals[i-1] );
						DOS.flush();
						DOS.close();
						rec=BA.toByteArray();
						BA.close();
						 
						rs.setRecord(i, rec, 0, rec.length); 
						 
					}
					rs.closeRecordStore();
						
				}catch (Exception e) { }		
			}
	
	
	public void getSettings()
	{
		
			try
			{
				rs=RecordStore.openRecordStore("SETTING",true);
				if(rs.getNumRecords()==0)
				{ 
					
					byte[] set = {1};
					// Seeds sound as on. The length passed is setting.length, which is 1 and
					// matches set.
					rs.addRecord(set, 0, setting.length); 
					setting[0] = 1;
				}
				else 
				{
					setting= rs.getRecord(1);
				}
				rs.closeRecordStore();
			}catch(Exception e)
			{  
				
			}
			
	}
	
	public void setSettings()
	{
		try
		{
			rs=RecordStore.openRecordStore("SETTING",true);
			// Overwrites record 1, which getSettings creates on the first run.
			rs.setRecord(1, setting, 0, setting.length);
			rs.closeRecordStore();
			
		}
		catch(Exception e)
		{
				
		}
		
	}
	
	public void setLockInfo()
	{
		 
		try
		{
		
			rs = RecordStore.openRecordStore("LOCK", true);
			
			for(int i=1;i<4;i++)
			{
				byte [] rec=null; 
				ByteArrayOutputStream BA = new ByteArrayOutputStream(60); 
				DataOutputStream DOS=new DataOutputStream(BA);
				// Each record is two bytes: the mode unlock flag, then the race unlock flag.
				DOS.writeBoolean(isUnlocked[i-1]);
				DOS.writeBoolean(isUnlockedRace[i-1]);
				DOS.flush();
				DOS.close();
				rec=BA.toByteArray();
				BA.close(); 
				rs.setRecord(i, rec, 0, rec.length);
			} 
			rs.closeRecordStore();
		}catch (Exception e) {}
		
	} 
	
	public void getLockInfo()
	{
		
		try
		{
			rs = RecordStore.openRecordStore("LOCK", true);
			if(rs.getNumRecords()==0)
			{
				// Seeds from the declared arrays, so only the first mode entry starts unlocked.
				for( int i=0;i<3;i++ )
				{
						
					byte [] rec=null; 
					ByteArrayOutputStream BA = new ByteArrayOutputStream(60); 
					DataOutputStream DOS=new DataOutputStream(BA);
					DOS.writeBoolean(isUnlocked[i]);
					DOS.writeBoolean(isUnlockedRace[i]);
					DOS.flush();
					DOS.close();
					rec=BA.toByteArray();
					BA.close(); 
					rs.addRecord(rec, 0, rec.length);
				}
			}
			else
			{	
				// Reads downward the same way as the scores, with ID i filling index i-1.
				for(int i=rs.getNextRecordID()-1;i>0;i--)
				{
					byte [] rec=null; 
					rec = rs.getRecord(i);
				
					DataInputStream DOS = new DataInputStream(new ByteArrayInputStream(rec,0,rec.length));    
					isUnlocked[i - 1] = DOS.readBoolean();
					isUnlockedRace[i - 1] = DOS.readBoolean();
					
					DOS.close();
				}
			}
			rs.closeRecordStore();
			 
		}catch (Exception e) { 
			e.printStackTrace();
			System.out.println(" ERROR  :" +e); }
		
	}
}
