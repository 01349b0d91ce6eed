// 页面的数据请求都经原生 http 接口发出，带上应用的会话；发往服务端打包页面时写入的自己的地址
var api = {
  server: '{baseUrl}',
  get: function (url, data, cb) {
    dsBridge.call('http.request', {method: 'GET', url: api.server + url, data: data || {}}, function (res) {
      var r = JSON.parse(res);
      cb(r.statusCode === 200 ? JSON.parse(r.content) : null, r);
    });
  }
};
