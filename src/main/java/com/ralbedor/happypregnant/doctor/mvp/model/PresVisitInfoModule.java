/*
 * Models a record set that pairs one profile object with a list of grouped visit records. The
 * entity field holds an inner data object whose fields are all Strings, plus an insertion-ordered
 * map of Object values. The list field holds list objects, each bundling five lists of small
 * record types. Every accessor stores or returns the reference as given, with no copying,
 * validation or defaults, so an unset field reads null. All nested types are non-static inner
 * classes, so creating one directly needs an enclosing instance, for example module.new data() or
 * entry.new tslist().
 */
package com.ralbedor.happypregnant.doctor.mvp.model;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 孕妇检查参数和更多信息
 */
public class PresVisitInfoModule extends BaseModule{
    /**
     * Package-private, unlike the private list field, so only code in this package can touch it
     * directly; its type is the inner class data, not the inner class named entity declared
     * further down.
     */
    data entity;
    /**
     * Its accessors are setlist and getlist, lower case after the prefix, so callers must use
     * exactly those names; the element type is the inner class list.
     */
    private List<list> list; // 孕产妇列表
    public void setEntity(data entity){
        this.entity = entity;
    }
    public data getEntity() {
        return this.entity;
    }
    public void setlist(List<list> list) {
    	this.list= list;
    }
    public List<list> getlist() {
    	return this.list;
    }

    /**
     * Every field is a String, so dates, counts and the age arrive and leave as text, and any
     * parsing or date arithmetic belongs to the caller; a VisitNum of "3" stays the string "3".
     * Fields with a leading capital (OperUnitId, VisitNum, UnitId) are reached through getters
     * such as getVisitNum, which return exactly that field.
     */
    public class data implements Serializable{
        /**
         * LinkedHashMap keeps keys in insertion order, so iterating it yields entries in the order
         * they were put; values are typed Object, so each must be checked or cast before use.
         */
        private LinkedHashMap<String, Object> show;
        private String OperUnitId;
        private String tsCount;
        private String pChildBeringDate;
        private String lastCheckDate;
        private String age;
        private String pcCount;
        private String tel1;
        private String unitName;
        private String VisitNum;
        private String babyVisitNum;
        private String pid;
        private String UnitId;
        private String nextVisitDate;
        private String address;
        private String idCard;
        private String tel;
        private String realName;

        public String getUnitId() {
            return UnitId;
        }

        public void setUnitId(String unitId) {
            UnitId = unitId;
        }

        public String getNextVisitDate() {
            return nextVisitDate;
        }

        public void setNextVisitDate(String nextVisitDate) {
            this.nextVisitDate = nextVisitDate;
        }

        public String getVisitNum() {
            return VisitNum;
        }

        public void setVisitNum(String visitNum) {
            VisitNum = visitNum;
        }

        /**
         * The accessor names keep the lower-case p of the field, giving getpChildBeringDate and
         * setpChildBeringDate.
         */
        public String getpChildBeringDate() {
            return pChildBeringDate;
        }

        public void setpChildBeringDate(String pChildBeringDate) {
            this.pChildBeringDate = pChildBeringDate;
        }

        public String getBabyVisitNum() {
            return babyVisitNum;
        }

        public void setBabyVisitNum(String babyVisitNum) {
            this.babyVisitNum = babyVisitNum;
        }

        public String getOperUnitId() {
            return OperUnitId;
        }

        public void setOperUnitId(String operUnitId) {
            OperUnitId = operUnitId;
        }

        public String getTel1() {
            return tel1;
        }

        public void setTel1(String tel1) {
            this.tel1 = tel1;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getTsCount() {
            return tsCount;
        }

        public void setTsCount(String tsCount) {
            this.tsCount = tsCount;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getLastCheckDate() {
            return lastCheckDate;
        }

        public void setLastCheckDate(String lastCheckDate) {
            this.lastCheckDate = lastCheckDate;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getPcCount() {
            return pcCount;
        }

        public void setPcCount(String pcCount) {
            this.pcCount = pcCount;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        /**
         * Backed by endMenses, which is declared below next to expectDate; Java allows fields
         * after the methods that use them, and both read null until set.
         */
        public String getEndMenses() {
            return endMenses;
        }

        public void setEndMenses(String endMenses) {
            this.endMenses = endMenses;
        }

        public String getExpectDate() {
            return expectDate;
        }

        public void setExpectDate(String expectDate) {
            this.expectDate = expectDate;
        }

        private String endMenses;
        private String expectDate;
        public void setShow(LinkedHashMap<String, Object> show){
            this.show = show;
        }
        public LinkedHashMap<String, Object> getShow() {
            return this.show;
        }

    }
    /**
     * Unlike data, its ordered map holds String values, so reads need no cast; PresVisitInfoModule
     * declares no field of this type, so an instance exists only if other code creates one with
     * module.new entity().
     */
    public class entity {
        private String name;
        private LinkedHashMap<String, String> show;

        public void setName(String name){
            this.name = name;
        }
        public String getName() {
            return this.name;
        }
        public void setShow(LinkedHashMap<String, String> show){
            this.show = show;
        }
        public LinkedHashMap<String, String> getShow() {
            return this.show;
        }

    }
    /**孕产妇列表*/
    public class list implements Serializable{
    	/**
    	 * Five independent lists for one entry, each held as given, so any may be null when never
    	 * set and should be checked before iterating; nothing ties their lengths or orders
    	 * together.
    	 */
    	private List<babyList> babyList;
    	private List<paList> paList;
    	private List<pa42List> pa42List;
    	private List<mppList> mppList;
    	private List<tslist> tslist;
    	
    	public List<mppList> getMppList() {
            return mppList;
        }

        public void setMppList(List<mppList> mppList) {
            this.mppList = mppList;
        }
    	
    	/**
    	 * Accessor names follow the field names literally (gettslist, getbabyList, getpaList,
    	 * getpa42List), while mppList uses getMppList and setMppList with a capital M.
    	 */
    	public List<tslist> gettslist() {
            return tslist;
        }

        public void settslist(List<tslist> tslist) {
            this.tslist = tslist;
        }
    	
    	public List<babyList> getbabyList() {
            return babyList;
        }

        public void setbabyList(List<babyList> babyList) {
            this.babyList = babyList;
        }
        
        public List<paList> getpaList() {
            return paList;
        }

        public void setpaList(List<paList> paList) {
            this.paList = paList;
        } 
        
        public List<pa42List> getpa42List() {
            return pa42List;
        }

        public void setpa42List(List<pa42List> pa42List) {
            this.pa42List = pa42List;
        }
        
        /**
         * One tslist record: num, Uid, Cid, Pid, Unitid and checkDate, all kept as text with no
         * format check on checkDate.
         */
        public class tslist implements Serializable{
        	private String num;
        	private String Uid;
        	private String Cid;
        	private String Pid;
        	private String checkDate;
        	private String Unitid;
        	public String getUid() {
				return Uid;
			}
			/**
			 * The parameter uID differs from the field Uid only in case, and Java treats them as
			 * distinct names, so the unqualified assignment writes the field.
			 */
			public void setUid(String uID) {
				Uid = uID;
			} 
			public String getUnitid() {
				return Unitid;
			}
			public void setUnitid(String unitid) {
				Unitid = unitid;
			}
        	public String getNum() {
        		return num;
        	}
        	public void setNum(String num) {
        		this.num = num;
        	}
        	
        	public String getPid() {
        		return Pid;
        	}
        	public void setPid(String pid) {
        		this.Pid = pid;
        	}
        	public String getCheckDate() {
        		return checkDate;
        	}
            public void setCheckDate(String date) {
            	this.checkDate = date;
            }
            
            public String getCid() {
            	return Cid;
            }
            public void setCid(String cid) {
            	this.Cid = cid;
            }
        }
        
        /**
         * Carries StepId, Unitid and OperUnitid; the d in OperUnitid is lower case here and its
         * accessors are getOperUnitid and setOperUnitid, whereas paList and pa42List use
         * OperUnitId with getOperUnitId.
         */
        public class mppList implements Serializable{
			private String num;
			private String checkDate;
			private String Pid;
			private String StepId;
			private String Unitid;
			private String OperUnitid;

			public String getOperUnitid() {
				return OperUnitid;
			}

			public void setOperUnitid(String operUnitid) {
				OperUnitid = operUnitid;
			}
			
			public String getCheckDate() {
				return checkDate;
			}

			/**
			 * The parameter is named date, so the bare name checkDate resolves to the field and no
			 * this qualifier is needed.
			 */
			public void setCheckDate(String date) {
				checkDate = date;
			}

			public String getNum() {
				return num;
			}

			public void setNum(String num) {
				this.num = num;
			}

			public String getPid() {
				return Pid;
			}

			public void setPid(String pid) {
				Pid = pid;
			}

			public String getStepId() {
				return StepId;
			}

			public void setStepId(String stepId) {
				StepId = stepId;
			}

			public String getUnitid() {
				return Unitid;
			}

			public void setUnitid(String unitid) {
				Unitid = unitid;
			}
		}
        
        /**
         * Same fields as pa42List plus is42Day, a String kept as text; nothing here reads or
         * interprets its value, so any decision based on it happens in the caller.
         */
        public class paList implements Serializable{
  			private String num;
  			private String is42Day;
  			private String Pid;
  			private String StepId;
  			private String Unitid;
  			private String OperUnitId;
  			private String checkDate;
  			public String getStepId() {
  				return StepId;
  			}

  			public void setStepId(String stepId) {
  				StepId = stepId;
  			}
  			public String getUnitid() {
  				return Unitid;
  			}

  			public void setUnitid(String unitid) {
  				Unitid = unitid;
  			}
  			public String getIs42Day() {
  				return is42Day;
  			}

  			public void setIs42Day(String is42Day) {
  				this.is42Day = is42Day;
  			}
  			public String getNum() {
  				return num;
  			}

  			public void setNum(String num) {
  				this.num = num;
  			}

  			public String getPid() {
  				return Pid;
  			}

  			public void setPid(String pid) {
  				Pid = pid;
  			}
  			public String getCheckDate() {
  				return checkDate;
  			}

  			/**
  			 * Parameter CheckDate differs from field checkDate only in case, so the unqualified
  			 * checkDate on the left is the field.
  			 */
  			public void setCheckDate(String CheckDate) {
  				checkDate = CheckDate;
  			}

  			public String getOperUnitId() {
  				return OperUnitId;
  			}

  			public void setOperUnitId(String operUnitId) {
  				OperUnitId = operUnitId;
  			}

  		} 
        
        /**
         * Has the fields of paList except is42Day, with matching accessor names; the two types
         * share no supertype besides Object and Serializable, so one method cannot accept both
         * without overloading or casting.
         */
        public class pa42List implements Serializable{
        	private String num;
        	private String Pid;
        	private String StepId;
        	private String Unitid;
  			private String OperUnitId;
  			private String checkDate;
  			public String getStepId() {
  				return StepId;
  			}

  			public void setStepId(String stepId) {
  				StepId = stepId;
  			}
  			public String getUnitid() {
  				return Unitid;
  			}

  			public void setUnitid(String unitid) {
  				Unitid = unitid;
  			}
  			public String getNum() {
  				return num;
  			}

  			public void setNum(String num) {
  				this.num = num;
  			}

  			public String getPid() {
  				return Pid;
  			}

  			public void setPid(String pid) {
  				Pid = pid;
  			}
  			
  			public String getCheckDate() {
  				return checkDate;
  			}

  			public void setCheckDate(String checkDate) {
  				this.checkDate = checkDate;
  			}

  			public String getOperUnitId() {
  				return OperUnitId;
  			}

  			public void setOperUnitId(String operUnitId) {
  				OperUnitId = operUnitId;
  			}
        }
        
        /**
         * Carries num, checkDate and id; unlike the other record types it has no Pid, StepId or
         * unit fields, so id is its only identifier field.
         */
        public class babyList implements Serializable{
        	private String num;
        	private String checkDate;
  			private String id;
  			 
  			public String getNum() {
  				return num;
  			}

  			public void setNum(String num) {
  				this.num = num;
  			}

  			public String getId() {
  				return id;
  			}

  			public void setId(String id) {
  				this.id = id;
  			}
  			
  			public String getCheckDate() {
  				return checkDate;
  			}

  			public void setCheckDate(String checkDate) {
  				this.checkDate = checkDate;
  			}
        }
    }
}
